package unnamed;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.Orientation;

import java.util.function.Consumer;

/**
 * Walks of the widgets below a widget, and positions of a widget in the space of a widget around it.
 */
public final class ViewUtil {
    private ViewUtil() {
    }

    /** Runs the action on each widget below the given one (at any depth) that is of the type, in tree order. */
    public static <T> void forEachChild(final Target widget, final Class<T> type, final Consumer<T> action) {
        for (Target child : widget.getChildren()) {
            if (type.isInstance(child)) {
                action.accept(type.cast(child));
            }
            forEachChild(child, type, action);
        }
    }

    /** Returns the first widget below the given one (at any depth, in tree order) that the filter accepts, or null. */
    public static <T> T findChild(final Target widget, final Filter filter) {
        for (Target child : widget.getChildren()) {
            if (filter.accepts(child)) {
                return (T) child;
            }
            final T found = findChild(child, filter);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Returns the coordinate, along the axis and in the space of the ancestor, of the point that lies
     * at the offset along the axis inside the view.
     */
    public static long edgeOf(final Object view, final long offset, final Target ancestor, final Orientation axis) {
        final DoublePoint position = positionOf(view, ancestor);
        return offset + (long) (axis.isVertical() ? position.getY() : position.getX());
    }

    /** Returns the position of the view's origin in the space of the ancestor that holds it. */
    public static DoublePoint positionOf(final Object view, final Target ancestor) {
        int x = 0;
        int y = 0;
        for (Target widget = (Target) view; widget != null && widget != ancestor; widget = widget.getParentWidget()) {
            x += widget.getX();
            y += widget.getY();
        }
        return new DoublePoint(x, y);
    }
}
