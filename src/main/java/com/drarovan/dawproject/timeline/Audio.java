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
