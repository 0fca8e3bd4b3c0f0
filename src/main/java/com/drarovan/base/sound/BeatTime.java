package com.drarovan.base.sound;

/**
 * Converts between beats and seconds at a tempo.
 */
public final class BeatTime {

    private BeatTime() {
    }

    public static double toSeconds(final double beats, final double bpm) {
        return beats * 60.0 / bpm;
    }
}
