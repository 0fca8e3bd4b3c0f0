/*
 * Holds a key number as given, even out of range; isValid checks it against 0 to 127 only when
 * asked.
 */
package com.drarovan.base.sound;

/**
 * A MIDI pitch (key number), valid from 0 to 127.
 */
public final class PitchValue {

    private final int key;

    private PitchValue(final int key) {
        this.key = key;
    }

    public static PitchValue of(final int key) {
        return new PitchValue(key);
    }

    public boolean isValid() {
        return HighLevel.isValidKey(key);
    }

    @Override
    public String toString() {
        // Prints the bare number, for example 60, not a note name.
        return String.valueOf(key);
    }
}
