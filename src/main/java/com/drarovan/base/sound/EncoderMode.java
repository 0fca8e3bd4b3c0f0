package com.drarovan.base.sound;

/**
 * How a controller's encoder sends its values: absolute, or as relative steps in one of the
 * relative encodings.
 */
public enum EncoderMode {
    ABSOLUTE,
    RELATIVE_2S_COMPLIMENT,
    RELATIVE_BIN_OFFSET,
    RELATIVE_SIGNED_BIT,
    RELATIVE_SIGNED_BIT_2
}
