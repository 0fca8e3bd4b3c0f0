/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject.timeline;

import com.drarovan.dawproject.Referenceable;

/**
 * A clip: a window of its content timeline, placed at time for duration, optionally looped and
 * faded.
 */
public class Clip extends Referenceable
{
    public double time;

    public Double duration;

    /** Unit of the content's times; null means the enclosing timeline's unit. */
    public TimeUnit contentTimeUnit;

    /** Where playback of the content starts and stops, in the content's time. */
    public Double playStart;

    public Double playStop;

    public Double loopStart;

    public Double loopEnd;

    public TimeUnit fadeTimeUnit;

    public Double fadeInTime;

    public Double fadeOutTime;

    public Timeline content;

    /** A timeline elsewhere in the file this clip plays, instead of its own content. */
    public Timeline reference;
}
