package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Rectangle;

import java.util.function.Predicate;

/**
 * Finds the widget under a point of a view, and a widget's bounds in one of its ancestors.
 */
public final class HitTest {

    private HitTest() {
    }

    /** The deepest widget under the view at the point that the test accepts, or null. */
    public static Target findAt(final Target view, final double x, final double y, final Predicate<Object> test) {
        return TimelineGeometry.findAt(view, x, y, test::test);
    }

    /** The deepest widget of the type under the view at the point, or null. */
    public static Target findAt(final Target view, final double x, final double y, final Class<?> type) {
        return TimelineGeometry.findAt(view, x, y, type::isInstance);
    }

    /** The widget's bounds in the ancestor's coordinates. */
    public static Rectangle boundsIn(final Target widget, final Target ancestor) {
        final Bounds bounds = TimelineGeometry.toRange(widget, ancestor);
        return new Rectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    }
}
