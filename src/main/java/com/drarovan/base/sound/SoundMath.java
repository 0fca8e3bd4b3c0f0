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
}
