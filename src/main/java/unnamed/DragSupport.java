package unnamed;

import com.drarovan.base.geom.Orientation;

/**
 * How a tool reads a drag over a widget along one axis: where the pointer is along it and how far
 * it has moved from where the drag began.
 */
public class DragSupport {
    private final Target target;
    private final Orientation orientation;

    /** Drag support over the widget along the axis. */
    public static DragSupport create(final Target target, final Orientation orientation) {
        return new DragSupport(target, orientation);
    }

    protected DragSupport(final Target target, final Orientation orientation) {
        this.target = target;
        this.orientation = orientation;
    }

    public Target getTarget() {
        return target;
    }

    public Orientation getOrientation() {
        return orientation;
    }

    /** Where the drag's pointer is along the axis, in pixels. */
    public double along(final DragEvent event) {
        return orientation == Orientation.VERTICAL ? event.getY() : event.getX();
    }

    /** Where the pointer is along the axis, in pixels. */
    public double along(final PointerEvent event) {
        return orientation == Orientation.VERTICAL ? event.getY() : event.getX();
    }

    /** How far the pointer has moved along the axis since the drag began, in pixels. */
    public double distance(final DragEvent anchor, final PointerEvent event) {
        return along(event) - along(anchor);
    }
}
