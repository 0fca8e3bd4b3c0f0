package unnamed;

import com.drarovan.flt.widget.core.timeline.TimeAxis;

/**
 * Where a dragged item lies along a timeline's time axis.
 */
public final class PositionResolver {
    private PositionResolver() {
    }

    /**
     * The time on the axis of an item at the given time on the track: the time moved by the track's
     * time offset, as the axis draws the track's times.
     */
    public static double resolve(final double time, final TimelineMapping track, final TimeAxis axis) {
        return time + track.getTimeOffset();
    }
}
