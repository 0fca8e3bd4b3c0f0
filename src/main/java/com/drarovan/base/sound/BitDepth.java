package com.drarovan.base.sound;

/**
 * The resolutions a MIDI controller value can have: 7 bits for one message, 14 bits for a pair.
 */
public final class BitDepth {

    private BitDepth() {
    }

    public static boolean isValid(final int bitDepth) {
        return bitDepth == 7 || bitDepth == 14;
    }
}
