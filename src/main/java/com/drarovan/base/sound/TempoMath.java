package com.drarovan.base.sound;

/**
 * Linear change of a value over time: the value changes by rate for each unit of time.
 */
public final class TempoMath {

    private TempoMath() {
    }

    public static double valueForDuration(final double duration, final double rate) {
        return duration * rate;
    }

    public static double durationForValue(final double value, final double rate) {
        return value / rate;
    }
}
