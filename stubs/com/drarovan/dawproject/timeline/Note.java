/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject.timeline;

/**
 * A note with its key, channel and velocities; its content may hold per-note expressions.
 */
public class Note
{
    public double time;

    public double duration;

    public int channel;

    public int key;

    /** Attack velocity, 0 to 1. */
    public Double velocity;

    /** Release velocity, 0 to 1. */
    public Double releaseVelocity;

    public Timeline content;
}
