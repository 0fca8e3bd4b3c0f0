package com.drarovan.dawproject;

import com.drarovan.dawproject.timeline.Lanes;
import com.drarovan.dawproject.timeline.Markers;
import com.drarovan.dawproject.timeline.Points;

/**
 * The arranger timeline of a project: one lane per track, tempo and time signature automation and
 * cue markers.
 */
public class Arrangement extends Referenceable
{
    public Points timeSignatureAutomation;

    public Points tempoAutomation;

    public Markers markers;

    public Lanes lanes;
}
