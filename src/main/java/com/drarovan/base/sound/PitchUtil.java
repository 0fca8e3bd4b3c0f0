package com.drarovan.base.sound;

/**
 * Conversions between frequencies and MIDI pitches, with A4 (note 69) at 440 Hz.
 */
public final class PitchUtil {

    private PitchUtil() {
    }

    /**
     * The pitch of the frequency as a fractional note number; 440 Hz gives 69.
     */
    public static double frequencyToNote(final double frequency) {
        return 69.0 + 12.0 * Math.log(frequency / 440.0) / Math.log(2.0);
    }
}
