package unnamed;

import com.drarovan.flt.document.core.iface.TimelineEditor;

/**
 * The time mapping of a clip that is not warped: its content runs in seconds, so a position on the
 * timeline (in beats from the origin) maps to seconds at the document's tempo, one beat lasting
 * 60 / tempo seconds.
 */
public class LinearTimeMapping implements Context {

    private final TimelineEditor document;

    public LinearTimeMapping(final TimelineEditor document) {
        this.document = document;
    }

    /** The seconds one beat lasts at the document's tempo (beats per minute). */
    private double getSecondsPerBeat() {
        return 60.0 / this.document.getTempoValue().getDoubleValue();
    }

    @Override
    public double map(final double origin, final double position) {
        return toTime(origin, position);
    }

    @Override
    public double toTime(final double origin, final double position) {
        return position * getSecondsPerBeat();
    }

    @Override
    public double fromTime(final double origin, final double time) {
        return time / getSecondsPerBeat();
    }

    @Override
    public double getDuration(final double start, final double end) {
        return (end - start) * getSecondsPerBeat();
    }
}
