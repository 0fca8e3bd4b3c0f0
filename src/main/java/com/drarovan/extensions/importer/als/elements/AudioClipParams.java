/*
 * Immutable holder that bundles an audio clip's key tracking, start and end times, loop range,
 * fade lengths, and warp flag and mode. This lets them be passed around as one value and applied
 * to a target clip.
 */
package com.drarovan.extensions.importer.als.elements;

/**
 * A structure that holds the parameters of an audio clip, to be applied to the target audio clip.
 */
class AudioClipParams
{
    /**
     * Stores each argument as given, without checking ranges or order.
     */
    AudioClipParams(
        final KeyTrack keyTrack,
        final double startTime,
        final double endTime,
        final double loopStart,
        final double loopEnd,
        final double fadeInLength,
        final double fadeOutLength,
        final boolean warped,
        final int warpMode)
    {
        super();
        this.keyTrack = keyTrack;
        this.startTime = startTime;
        this.endTime = endTime;
        this.loopStart = loopStart;
        this.loopEnd = loopEnd;
        this.fadeInLength = fadeInLength;
        this.fadeOutLength = fadeOutLength;
        this.warped = warped;
        this.warpMode = warpMode;
    }

    final double startTime;
    final double endTime;
    final double loopStart;
    final double loopEnd;
    final double fadeInLength;
    final double fadeOutLength;
    final boolean warped;
    final int warpMode;
    final KeyTrack keyTrack;
}
