package com.drarovan.extension.api.project.component;

import com.drarovan.extension.api.project.file.SampleReference;

import unnamed.LoopMode;

/**
 * Configuration descriptor for a sample that is played back by a sampler with a single sample resource.
 */
public interface SingleSampleResource extends Component
{
    /**
     * Core sample reference, pointing at a sample.
     */
    SampleReference getSamplerReference();

    /**
     * Root key (MIDI key) that will be played back at normal speed.
     */
    int getRootKey();

    /**
     * Sets the MIDI key that plays the sample back at normal speed.
     */
    void setRootKey(int rootKey);

    /**
     * Sets how much the pitch follows the played key; see getKeyTrack.
     */
    void setKeyTrack(double keyTrack);

    /**
     * Track amount for the sample. Defines how much pitch changes for playing higher or lower keys.
     */
    double getKeyTrack();

    /**
     * Sets the playback gain in dB.
     */
    void setGain(double gain);

    /**
     * Gain of the playback in dB.
     */
    double getGain();

    /**
     * Sets the detune in cents, where 100 cents are one semitone.
     */
    void setDetune(double detune);

    /**
     * Pitch difference in cent (1/1200 of an octave)
     */
    double getDetune();

    /**
     * Sets the start offset in seconds from the beginning of the sample.
     */
    void setSampleStart(double sampleStart);

    /**
     * Start offset of the sample in seconds relative to its beginning.
     */
    double getSampleStart();

    /**
     * Sets the end offset in seconds from the beginning of the sample.
     */
    void setSampleEnd(double sampleEnd);

    /**
     * End offset of the sample in seconds relative to it's beginning.
     */
    double getSampleEnd();

    /**
     * Sets how the region between loop start and loop end is repeated.
     */
    void setLoopMode(LoopMode loopMode);

    /**
     * Sets the start of the looped region.
     */
    void setLoopStart(double loopStart);

    double getLoopStart();

    /**
     * Sets the end of the looped region.
     */
    void setLoopEnd(double loopEnd);

    double getLoopEnd();

    /**
     * Sets the length of the crossfade applied at the loop boundary.
     */
    void setLoopCrossfade(double loopCrossfade);

    double getLoopCrossfade();

}
