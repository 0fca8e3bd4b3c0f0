package com.drarovan.base.sound;

/**
 * Ranges of MIDI note values.
 */
public final class HighLevel {

    private HighLevel() {
    }

    /**
     * Whether the key is a MIDI note number, 0 to 127.
     */
    public static boolean isValidKey(final int key) {
        return key >= 0 && key <= 127;
    }
}
