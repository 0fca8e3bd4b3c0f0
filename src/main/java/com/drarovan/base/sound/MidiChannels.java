package com.drarovan.base.sound;

/**
 * Names of MIDI channels as users see them.
 */
public final class MidiChannels {

    private MidiChannels() {
    }

    /**
     * Channels are counted from 0 inside and from 1 for users: index 0 is channel "1".
     */
    public static String displayName(final int channel) {
        return String.valueOf(channel + 1);
    }
}
