package com.drarovan.extension.api.project.timeline;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * A sample placed on an audio note timeline, with its playback (warp) settings.
 */
public interface AudioNote extends DocumentObject
{
    NoteExpression getGain();

    NoteExpression getPan();

    NoteExpression getTranspose();

    void setWarpEvents(WarpMarkers warpMarkers);

    /**
     * Uses the given onset times (in seconds of the sample) for slicing instead of detecting them.
     */
    void analyzeOnsets(double[] onsets);

    void setWarpMode(WarpMode warpMode);

    void setPreserveFormants(boolean preserveFormants);

    void setFormantEnvelopeResolution(int resolution);

    void setTransientRate(TransientRate transientRate);

    void setWarpTailMode(WarpTailMode warpTailMode);
}
