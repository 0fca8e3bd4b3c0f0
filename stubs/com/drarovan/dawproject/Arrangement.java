/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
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
