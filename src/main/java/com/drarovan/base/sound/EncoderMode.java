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
    RELATIVE_SIGNED_BIT_2;

    /** Whether the sound layer can send values in this mode; held per mode, set by the sound layer. */
    private boolean available = true;

    public boolean isAvailable() {
        return available;
    }

    public void setAvailable(final boolean available) {
        this.available = available;
    }
}
