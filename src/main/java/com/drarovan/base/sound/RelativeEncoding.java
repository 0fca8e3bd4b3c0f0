package com.drarovan.base.sound;

/**
 * The ways a MIDI controller encodes relative steps in a value.
 */
public enum RelativeEncoding {
    RELATIVE_2S_COMPLIMENT,
    RELATIVE_BIN_OFFSET,
    RELATIVE_SIGNED_BIT,
    RELATIVE_SIGNED_BIT_2
}
