package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * The time mapping of a warped clip: its content follows the timeline's beats, so a position from
 * the origin is its time as it stands; durations are the seconds the beats last at the document's
 * tempo, one beat lasting 60 / tempo seconds.
 */
public class WarpedTimeMapping implements Context {

    private final TimelineEditor document;

    public WarpedTimeMapping(final TimelineEditor document) {
        this.document = document;
    }

    @Override
    public double map(final double origin, final double position) {
        return toTime(origin, position);
    }

    @Override
    public double toTime(final double origin, final double position) {
        return position;
    }

    @Override
    public double fromTime(final double origin, final double time) {
        return time;
    }

    @Override
    public double getDuration(final double start, final double end) {
        return (end - start) * 60.0 / this.document.getTempoValue().getDoubleValue();
    }
}
