/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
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
