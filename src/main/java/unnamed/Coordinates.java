package unnamed;

import java.util.List;

/**
 * Converts points between the coordinate spaces of widgets and finds the widget of a type under a
 * point. A widget's x and y are relative to its parent widget.
 */
public final class Coordinates {

    private Coordinates() {
    }

    /**
     * The x, given in the space of {@code from}, in the space of {@code to}. For example a widget
     * at x 40 inside a parent at x 100 sees the parent's x 150 as 10.
     */
    public static double toLocalX(final Target from, final double x, final Target to) {
        return x + originX(from) - originX(to);
    }

    public static double toLocalY(final Target from, final double y, final Target to) {
        return y + originY(from) - originY(to);
    }

    /**
     * The innermost widget of the given type under the point (in the space of {@code root}),
     * searching root's shown descendants before root itself; null when there is none. Where children
     * overlap, the one added last lies on top and is found first.
     */
    public static Object findAt(final Target root, final double x, final double y, final Class type) {
        final List children = root.getChildWidgets();
        for (int i = children.size() - 1; i >= 0; i--) {
            final Target child = (Target) children.get(i);
            final double localX = x - child.getX();
            final double localY = y - child.getY();
            if (child.isVisible() && localX >= 0 && localY >= 0 && localX < child.getWidth() && localY < child.getHeight()) {
                final Object found = findAt(child, localX, localY, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return type.isInstance(root) ? root : null;
    }

    private static double originX(final Target widget) {
        double x = 0;
        for (Target w = widget; w != null; w = w.getParent()) {
            x += w.getX();
        }
        return x;
    }

    private static double originY(final Target widget) {
        double y = 0;
        for (Target w = widget; w != null; w = w.getParent()) {
            y += w.getY();
        }
        return y;
    }
}
