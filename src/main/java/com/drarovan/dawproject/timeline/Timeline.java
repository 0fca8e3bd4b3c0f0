package com.drarovan.dawproject.timeline;

import com.drarovan.dawproject.Referenceable;
import com.drarovan.dawproject.Track;

/**
 * Content placed in time: clips, notes, audio, automation points, markers or lanes of these.
 */
public class Timeline extends Referenceable
{
    /** The track this timeline belongs to, when it is a track's lane. */
    public Track track;

    /** Null means the unit of the enclosing timeline. */
    public TimeUnit timeUnit;
}
