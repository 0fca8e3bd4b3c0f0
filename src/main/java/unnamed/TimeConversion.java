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

    /** The local time of the global time: the inverse of {@link #convertToGlobal}. */
    public static double convertToLocal(final double start, final double duration, final double rangeMin,
                                        final double rangeMax, final double time) {
        return rangeMin + (time - start) / duration * (rangeMax - rangeMin);
    }
}
