package unnamed;

import com.drarovan.base.geom.Bounds;

import java.util.List;

/**
 * Finding widgets in a timeline's widget tree and placing them in the timeline's coordinates. A
 * widget's position is relative to its parent, so a position in an ancestor adds the positions of
 * the widgets between them.
 */
public final class TimelineGeometry {

    private TimelineGeometry() {
    }

    /**
     * The first widget under the container (depth first) that the filter accepts; widgets that the
     * exclusion filter accepts are not searched.
     */
    public static Target find(final Target container, final Filter filter, final Filter exclude) {
        final List<Target> children = container.getChildren();
        for (Target child : children) {
            if (exclude != null && exclude.accepts(child))
                continue;
            if (filter.accepts(child))
                return child;
            final Target found = find(child, filter, exclude);
            if (found != null)
                return found;
        }
        return null;
    }

    /** The deepest widget under the container that holds the point and that the filter accepts. */
    public static Target findAt(final Target container, final double x, final double y, final Filter filter) {
        for (Target child : container.getChildren()) {
            final double localX = x - child.getX();
            final double localY = y - child.getY();
            if (localX < 0 || localY < 0 || localX >= child.getWidth() || localY >= child.getHeight())
                continue;
            final Target found = findAt(child, localX, localY, filter);
            if (found != null)
                return found;
            if (filter.accepts(child))
                return child;
        }
        return null;
    }

    /** How far below the widget's top the position (in its parent's coordinates) lies. */
    public static double distance(final double x, final double y, final Target widget) {
        return y - widget.getY();
    }

    /** The bounds of the widget in the ancestor's coordinates. */
    public static Bounds toRange(final Target widget, final Target ancestor) {
        return new Bounds(offsetX(widget, ancestor), offsetY(widget, ancestor), widget.getWidth(), widget.getHeight());
    }

    /** The vertical position in the widget, in the ancestor's coordinates. */
    public static long timeOf(final Target widget, final long y, final Target ancestor) {
        return y + offsetY(widget, ancestor);
    }

    /** The horizontal position in the widget, in the ancestor's coordinates. */
    public static long startOf(final Target widget, final long x, final Target ancestor) {
        return x + offsetX(widget, ancestor);
    }

    private static long offsetX(final Target widget, final Target ancestor) {
        long x = 0L;
        for (Target w = widget; w != null && w != ancestor; w = w.getParentWidget())
            x += w.getX();
        return x;
    }

    private static long offsetY(final Target widget, final Target ancestor) {
        long y = 0L;
        for (Target w = widget; w != null && w != ancestor; w = w.getParentWidget())
            y += w.getY();
        return y;
    }
}
