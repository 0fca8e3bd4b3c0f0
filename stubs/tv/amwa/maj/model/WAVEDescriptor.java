/*
 * Stand-in for the AAF library (tv.amwa.maj), which is not served on Maven Central. Written from
 * the program's calls (unnamed.AafImporter, unnamed.ClipTimeConverter), with only the members
 * they use.
 */
package tv.amwa.maj.model;

import tv.amwa.maj.record.Rational;

/**
 * Describes essence stored as WAVE audio.
 */
public interface WAVEDescriptor extends EssenceDescriptor {
    /**
     * Returns the essence's length in samples.
     */
    long getEssenceLength();

    /**
     * Returns the sample rate in hertz.
     */
    Rational getSampleRate();
}
