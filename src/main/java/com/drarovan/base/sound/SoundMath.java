package com.drarovan.base.sound;

/**
 * Ratios and scaling of lengths.
 */
public final class SoundMath {

    private SoundMath() {
    }

    public static double ratio(final double length, final double reference) {
        return length / reference;
    }

    public static double scale(final double length, final double factor) {
        return length * factor;
    }

    public static double unscale(final double length, final double factor) {
        return length / factor;
    }

    /**
     * A time in seconds as a raw count at the rate, for example 0.5 s at 48000 Hz gives 24000.
     */
    public static double toRawValue(final double time, final double rate) {
        return time * rate;
    }

    /**
     * The distance between two points whose offsets along the two axes are given, for example 3 and
     * 4 give 5.
     */
    public static double distance(final double dx, final double dy) {
        return Math.hypot(dx, dy);
    }
}
