package com.drarovan.base.sound;

/**
 * Ranges of MIDI keys and channels.
 */
public final class MidiUtil {

    private MidiUtil() {
    }

    public static boolean isValidKey(final int key) {
        return HighLevel.isValidKey(key);
    }

    /**
     * Whether the channel is one of the 16 MIDI channels, counted from 0.
     */
    public static boolean isValidChannel(final int channel) {
        return channel >= 0 && channel <= 15;
    }

    /**
     * The velocity from 0 to 1 that a MIDI velocity from 0 to 127 stands for.
     */
    public static float toVelocity(final int midiVelocity) {
        return midiVelocity / 127.0f;
    }
}
