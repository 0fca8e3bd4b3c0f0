package com.drarovan.base.sound;

/**
 * Conversions between sample counts and time.
 */
public final class SampleMath {

    private SampleMath() {
    }

    public static double samplesToSeconds(final long samples, final double sampleRate) {
        return samples / sampleRate;
    }
}
