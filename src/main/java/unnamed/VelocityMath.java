package unnamed;

import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;

/**
 * Pointer arithmetic of the velocity and value lanes: where the pointer stands on the edited value
 * axis, measured from the reference the drag started from.
 */
public final class VelocityMath {
    private VelocityMath() {
    }

    /**
     * The pointer's offset on the value axis from the reference, in pixels; the drag actions turn
     * it into a normalized value over the lane's height.
     */
    public static double valueAt(final double position, final double reference, final AbstractTimelineWidget widget) {
        assert Checks.check(widget != null);
        return position - reference;
    }

    /**
     * The pointer's position given in the source's frame, in the space of the widget.
     */
    public static double toPosition(final double position, final Target source, final AbstractTimelineWidget widget) {
        return position + ViewUtil.positionOf(source, null).getX() - ViewUtil.positionOf(widget, null).getX();
    }
}
