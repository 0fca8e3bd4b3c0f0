package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * Finds the widget of a given class under a point among widgets and their children.
 */
public final class HitTester {

    private HitTester() {
    }

    /**
     * The topmost widget of the type among the widget and its children whose box holds the point
     * (x, y), given in the coordinates of the widget's parent. Null when none does.
     */
    public static Object findAt(final Target widget, final double x, final double y, final Class type) {
        return findAt(Collections.singletonList(widget), x, y, type);
    }

    /**
     * The topmost widget of the type whose box holds the point (x, y), given in the coordinates of
     * the widgets' parent; children are searched in their own coordinates. Null when none does.
     */
    public static Object findAt(final List<Target> widgets, final double x, final double y, final Class type) {
        for (int i = widgets.size() - 1; i >= 0; i--) {
            final Target widget = widgets.get(i);
            final double localX = x - widget.getX();
            final double localY = y - widget.getY();
            if (localX < 0 || localY < 0 || localX >= widget.getWidth() || localY >= widget.getHeight()) {
                continue;
            }
            final Object inner = findAt(widget.getChildren(), localX, localY, type);
            if (inner != null) {
                return inner;
            }
            if (type.isInstance(widget)) {
                return widget;
            }
        }
        return null;
    }
}
