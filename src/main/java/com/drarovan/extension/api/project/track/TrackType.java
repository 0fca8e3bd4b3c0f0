package com.drarovan.extension.api.project.track;

/**
 * The kind of content a track holds.
 */
public enum TrackType
{
    AUDIO,
    INSTRUMENT,
    HYBRID
}
