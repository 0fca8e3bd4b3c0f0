package com.drarovan.base.sound;

/**
 * Converts between beats and seconds at a tempo in beats per minute.
 */
public final class TimeConversion {

    private TimeConversion() {
    }

    public static double beatsToSeconds(final double beats, final double bpm) {
        return BeatTime.toSeconds(beats, bpm);
    }

    /**
     * For example 2 seconds at 120 bpm are 4 beats.
     */
    public static double secondsToBeats(final double seconds, final double bpm) {
        return seconds * bpm / 60.0;
    }
}
