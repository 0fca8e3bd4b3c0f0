package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;

import java.util.List;
import java.util.function.Predicate;

/**
 * Walks widget trees and converts points and rectangles between the coordinates of the widgets of
 * one tree; a widget's x and y are relative to its parent widget.
 */
public final class WidgetUtil {
    private WidgetUtil() {
    }

    /** A new widget that shows the model it is bound to. */
    public static ModelWidget create() {
        return new ModelWidget();
    }

    /** The first widget below the root, depth first, that the test accepts; null when none does. */
    public static Target findDescendant(final Target root, final Predicate<Object> test) {
        for (final Target child : root.getChildren()) {
            if (test.test(child)) {
                return child;
            }
            final Target found = findDescendant(child, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The innermost widget of the class at the point, given in the root's coordinates; the front
     * child (the last one) is looked at first, and the root itself counts when no child of the
     * class lies there. Null when none does.
     */
    public static Target findAt(final Target root, final double x, final double y, final Class type) {
        final List<Target> children = root.getChildren();
        for (int i = children.size() - 1; i >= 0; i--) {
            final Target child = children.get(i);
            final double childX = x - child.getX();
            final double childY = y - child.getY();
            if (childX >= 0 && childY >= 0 && childX < child.getWidth() && childY < child.getHeight()) {
                final Target found = findAt(child, childX, childY, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return type.isInstance(root) ? root : null;
    }

    /** The point, given in the coordinates of the one widget, in those of the other. */
    public static DoublePoint convertPoint(final Target from, final double x, final double y, final Target to) {
        return new DoublePoint(x + offsetX(from) - offsetX(to), y + offsetY(from) - offsetY(to));
    }

    /** The rectangle, given in the coordinates of the one widget, in those of the other. */
    public static DoubleRectangle convertRectangle(final Target from, final DoubleRectangle rectangle, final Target to) {
        return new DoubleRectangle(rectangle.getX() + offsetX(from) - offsetX(to),
            rectangle.getY() + offsetY(from) - offsetY(to), rectangle.getWidth(), rectangle.getHeight());
    }

    /** The widget's bounds, given in the root's coordinates, cut to the rectangle (empty when they don't meet). */
    public static DoubleRectangle getBounds(final Target widget, final DoubleRectangle within) {
        return new DoubleRectangle(offsetX(widget), offsetY(widget), widget.getWidth(), widget.getHeight()).intersection(within);
    }

    private static double offsetX(final Target widget) {
        double offset = 0;
        for (Target w = widget; w != null; w = w.getParentWidget()) {
            offset += w.getX();
        }
        return offset;
    }

    private static double offsetY(final Target widget) {
        double offset = 0;
        for (Target w = widget; w != null; w = w.getParentWidget()) {
            offset += w.getY();
        }
        return offset;
    }
}
