/*
 * Stand-in for the DAWproject file library that the exporter and importer call (its published
 * build is its maker's, so it is not used here). Written from the program's calls
 * (com.drarovan.extensions.exporter.dawproject, com.drarovan.extensions.importer.dawproject),
 * with only the members they use.
 */
package com.drarovan.dawproject.timeline;

import com.drarovan.dawproject.FileReference;

/**
 * An audio file used as a timeline, its times in seconds.
 */
public class Audio extends Timeline
{
    public FileReference file = new FileReference();

    /** Length in seconds. */
    public double duration;

    public int channels;

    public int sampleRate;

    /** Name of the stretch algorithm, for programs that know it. */
    public String algorithm;
}
