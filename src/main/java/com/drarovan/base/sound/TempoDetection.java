package com.drarovan.base.sound;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Finds the tempo that a sample's file name states, such as "Drums 120bpm.wav" or
 * "loop_98_BPM.wav".
 */
public final class TempoDetection {

    private static final Pattern TEMPO = Pattern.compile("(\\d+(?:\\.\\d+)?)\\s*[_-]?\\s*bpm", Pattern.CASE_INSENSITIVE);

    private TempoDetection() {
    }

    /**
     * The tempo in beats per minute, or 0 when the name states none.
     */
    public static double parseTempoFromName(final String name) {
        final Matcher matcher = TEMPO.matcher(name);
        return matcher.find() ? Double.parseDouble(matcher.group(1)) : 0.0;
    }
}
