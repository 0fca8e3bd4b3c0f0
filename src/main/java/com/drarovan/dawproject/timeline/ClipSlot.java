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
