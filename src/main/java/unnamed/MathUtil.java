package unnamed;

/**
 * Arithmetic on times and lengths in beats. Times are kept to a fixed resolution
 * ({@link #EPSILON}), so that sums of steps land on exact grid positions; the many rounding
 * names callers use all round to that resolution.
 */
public final class MathUtil {
    private static final double STEPS_PER_BEAT = 1.0e9;
    /** The resolution times are kept to, in beats. */
    public static final double EPSILON = 1.0 / STEPS_PER_BEAT;
    /** The shortest length an event or note may have, in beats. */
    public static final double MIN_LENGTH = 1.0 / 1024.0;
    public static final double MIN_DURATION = MIN_LENGTH;
    public static final double MIN_SPAN = MIN_LENGTH;

    private MathUtil() {
    }

    /**
     * The time rounded to the nearest multiple of {@link #EPSILON}.
     */
    public static double roundToResolution(final double time) {
        return Math.rint(time * STEPS_PER_BEAT) / STEPS_PER_BEAT;
    }

    public static double snap(final double time) {
        return roundToResolution(time);
    }

    public static double round(final double time) {
        return roundToResolution(time);
    }

    public static double quantize(final double time) {
        return roundToResolution(time);
    }

    public static double snapLength(final double time) {
        return roundToResolution(time);
    }

    public static double roundDuration(final double time) {
        return roundToResolution(time);
    }

    public static double toPrecision(final double time) {
        return roundToResolution(time);
    }

    public static double roundTime(final double time) {
        return roundToResolution(time);
    }

    public static double toBeatTime(final double time) {
        return roundToResolution(time);
    }

    public static double snapTime(final double time) {
        return roundToResolution(time);
    }

    public static double roundBeats(final double time) {
        return roundToResolution(time);
    }

    public static double toBeats(final double time) {
        return roundToResolution(time);
    }

    public static double normalizeBeat(final double time) {
        return roundToResolution(time);
    }

    public static double normalizeTime(final double time) {
        return roundToResolution(time);
    }

    public static double roundPosition(final double time) {
        return roundToResolution(time);
    }

    public static double toTime(final double time) {
        return roundToResolution(time);
    }

    public static double normalize(final double time) {
        return roundToResolution(time);
    }

    public static double wrapTime(final double time) {
        return roundToResolution(time);
    }

    public static double snapToGrid(final double time) {
        return roundToResolution(time);
    }

    /**
     * The time rounded, and NaN or infinite values replaced by 0.
     */
    public static double sanitize(final double time) {
        return isValid(time) ? roundToResolution(time) : 0.0;
    }

    public static double toLength(final double length) {
        return Math.max(MIN_LENGTH, roundToResolution(length));
    }

    public static double nonNegative(final double value) {
        return Math.max(0.0, value);
    }

    public static double nonNegativeLength(final double length) {
        return Math.max(0.0, length);
    }

    public static double clampTime(final double time) {
        return nonNegative(roundToResolution(time));
    }

    /**
     * The time rounded up to the next multiple of {@link #EPSILON}.
     */
    public static double roundUp(final double time) {
        return Math.ceil(time * STEPS_PER_BEAT) / STEPS_PER_BEAT;
    }

    public static double timeToBeats(final double time) {
        return roundToResolution(time);
    }

    public static double clampStart(final double time) {
        return clampTime(time);
    }

    public static double clampEnd(final double time) {
        return clampTime(time);
    }

    /**
     * The length kept above zero: at least {@link #MIN_LENGTH}.
     */
    public static double positive(final double length) {
        return Math.max(MIN_LENGTH, length);
    }

    /**
     * The time taken relative to a reference point, then moved by the offset.
     */
    public static double relativeTime(final double time, final double reference, final double offset) {
        return time - reference + offset;
    }

    /**
     * A linear gain as decibels: 1 is 0 dB, 2 about 6 dB.
     */
    public static double toDb(final double gain) {
        return 20.0 * Math.log10(gain);
    }

    public static double dbToGain(final double db) {
        return Math.pow(10.0, db / 20.0);
    }

    public static boolean isValid(final double value) {
        return !Double.isNaN(value) && !Double.isInfinite(value);
    }

    /**
     * True when the two times are the same to the resolution times are kept to.
     */
    public static boolean nearlyEqual(final double a, final double b) {
        return Math.abs(a - b) < EPSILON;
    }

    /**
     * Compares two times to the resolution times are kept to: 0 when they are nearly equal, else
     * below 0 when a is before b and above 0 when it is after.
     */
    public static int compare(final double a, final double b) {
        return nearlyEqual(a, b) ? 0 : Double.compare(a, b);
    }

    public static boolean isFinite(final double value) {
        return isValid(value);
    }

    public static boolean isValidTime(final double time) {
        return isValid(time) && time >= 0.0;
    }

    /**
     * The value moved away from (factor above 1) or towards the center.
     */
    public static double scaleAround(final double value, final double factor, final double center) {
        return center + (value - center) * factor;
    }

    public static double scaleValue(final double value, final double factor, final double center) {
        return scaleAround(value, factor, center);
    }

    public static double scale(final double value, final double factor, final double center) {
        return scaleAround(value, factor, center);
    }

    public static double stretch(final double value, final double factor, final double center) {
        return scaleAround(value, factor, center);
    }

    public static double scaleTime(final double value, final double factor, final double center) {
        return scaleAround(value, factor, center);
    }

    public static double scaleTimeAround(final double value, final double factor, final double center) {
        return scaleAround(value, factor, center);
    }

    /**
     * The position in a span of newCount beats that matches the position in a span of oldCount.
     */
    public static double rescale(final double position, final double newCount, final double oldCount) {
        return oldCount == 0.0 ? position : position * newCount / oldCount;
    }

    public static double clamp(final double value, final double min, final double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clamp(final int value, final int min, final int max) {
        return Math.max(min, Math.min(max, value));
    }

    public static long clamp(final long value, final long min, final long max) {
        return Math.max(min, Math.min(max, value));
    }

    public static double remap(final double value, final double min, final double max) {
        return clamp(value, min, max);
    }

    public static double lerp(final double from, final double to, final double amount) {
        return from + (to - from) * amount;
    }

    public static boolean isBetween(final double value, final double min, final double max) {
        return value >= min && value <= max;
    }

    public static double floor(final double value) {
        return Math.floor(value);
    }
}
