package com.drarovan.extensions.importer.als.elements;

/**
 * A warp marker read from an audio clip: a time in the sample (seconds) and the beat it plays at.
 */
class BackBuffer
{
    BackBuffer(AudioClip clip, double secTime, double beatTime)
    {
        this.clip = clip;
        this.secTime = secTime;
        this.beatTime = beatTime;
    }

    final AudioClip clip;
    final double secTime;
    final double beatTime;
}
