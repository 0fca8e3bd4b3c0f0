/*
 * Static numeric helpers: clamps for each primitive width, alias names that forward to them,
 * inclusive range tests, power-of-two checks, gain-to-decibel conversion and a per-thread random
 * seed. Changing a base clamp or isInRange changes every alias that forwards to it.
 */
package unnamed;

import java.util.concurrent.ThreadLocalRandom;

/**
 * Clamping, range tests and small numeric helpers for drawing and audio values.
 */
public final class MathUtil2 {
    private MathUtil2() {
    }

    public static int clamp(final int value, final int min, final int max) {
        // The upper bound is applied first and the lower bound second, so when min exceeds max the
        // result is min: clamp(5, 10, 3) gives 10.
        return Math.max(min, Math.min(max, value));
    }

    public static long clamp(final long value, final long min, final long max) {
        return Math.max(min, Math.min(max, value));
    }

    public static float clamp(final float value, final float min, final float max) {
        // A NaN value comes back as NaN, because Math.min and Math.max return NaN when either
        // argument is NaN.
        return Math.max(min, Math.min(max, value));
    }

    public static double clamp(final double value, final double min, final double max) {
        return Math.max(min, Math.min(max, value));
    }

    public static int clampInt(final int value, final int min, final int max) {
        return clamp(value, min, max);
    }

    public static double clampValue(final double value, final double min, final double max) {
        return clamp(value, min, max);
    }

    public static double clampDouble(final double value, final double min, final double max) {
        return clamp(value, min, max);
    }

    public static double constrain(final double value, final double min, final double max) {
        return clamp(value, min, max);
    }

    public static float clampf(final float value, final float min, final float max) {
        return clamp(value, min, max);
    }

    public static float clamp01(final float value) {
        return clamp(value, 0.0f, 1.0f);
    }

    /** The value kept within 0 to 1. */
    public static double clampUnit(final double value) {
        return clamp(value, 0.0, 1.0);
    }

    public static boolean isInRange(final double value, final double min, final double max) {
        return value >= min && value <= max;
    }

    public static boolean inRange(final double value, final double min, final double max) {
        return isInRange(value, min, max);
    }

    public static boolean isBetween(final double value, final double min, final double max) {
        return isInRange(value, min, max);
    }

    public static boolean isPowerOfTwo(final int value) {
        // A power of two has a single set bit, and subtracting 1 clears it and sets every lower
        // bit, so the AND is zero. For example, 8 & 7 is 0 but 6 & 5 is 4.
        return value > 0 && (value & (value - 1)) == 0;
    }

    /**
     * The smallest power of two not below the value (1 for values below 1).
     */
    public static int nextPowerOfTwo(final int value) {
        // Taking value - 1 keeps exact powers from doubling: 8 gives highestOneBit(7) = 4, shifted
        // to 8, while 9 gives highestOneBit(8) = 8, shifted to 16. Inputs above 2^30 shift into
        // the sign bit.
        return value <= 1 ? 1 : Integer.highestOneBit(value - 1) << 1;
    }

    /**
     * The gain as decibels; 0 gain gives negative infinity.
     */
    public static double toDecibels(final double gain) {
        // Treats gain as an amplitude ratio, hence the factor 20: a gain of 10 gives 20 dB, 0.5
        // gives about -6.02 dB, and a negative gain gives NaN.
        return 20.0 * Math.log10(gain);
    }

    public static int randomSeed() {
        return ThreadLocalRandom.current().nextInt();
    }
}
