package com.drarovan.extension.api.project.routing;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * The audio of a track, taken before or after its fader.
 */
public interface TrackAudioSource extends AudioSource
{
}
