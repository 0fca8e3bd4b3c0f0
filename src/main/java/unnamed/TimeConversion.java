package unnamed;

/**
 * Converts times between a span of the global timeline and the local range that span shows: the
 * span starts at a global time and lasts a duration, the range runs from its minimum to its maximum,
 * and one maps onto the other linearly.
 */
public final class TimeConversion {
    private TimeConversion() {
    }

    /** The global time of the local time. */
    public static double convertToGlobal(final double start, final double duration, final double rangeMin,
                                         final double rangeMax, final double time) {
        return start + (time - rangeMin) / (rangeMax - rangeMin) * duration;
    }

    /**
     * The project time, in beats on the arrangement's timeline, of a time given in a clip's time
     * mapping: the mapping gives its seconds, the project's tempo the beats they span.
     */
    public static double toProjectTime(final Context mapping, final double time, final TimelineTrack2 timeline) {
        return new ProjectContext(timeline.getProject()).fromTime(0.0, mapping.toTime(0.0, time));
    }

    /** The local time of the global time: the inverse of {@link #convertToGlobal}. */
    public static double convertToLocal(final double start, final double duration, final double rangeMin,
                                        final double rangeMax, final double time) {
        return rangeMin + (time - start) / duration * (rangeMax - rangeMin);
    }
}
