package com.drarovan.base.sound;

/**
 * Ranges of MIDI message values.
 */
public final class MidiValues {

    private MidiValues() {
    }

    /**
     * Whether the value is a 14-bit pitch bend, 0 to 16383 with 8192 in the middle.
     */
    public static boolean isValidPitchBend(final int value) {
        return value >= 0 && value <= 0x3FFF;
    }
}
