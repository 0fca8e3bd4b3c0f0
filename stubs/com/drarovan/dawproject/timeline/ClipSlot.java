/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject.timeline;

/**
 * A launcher slot of a scene: the clip of one track, or none.
 */
public class ClipSlot extends Timeline
{
    public Clip clip;

    /** Whether an empty slot stops the track when launched. */
    public Boolean hasStop;
}
