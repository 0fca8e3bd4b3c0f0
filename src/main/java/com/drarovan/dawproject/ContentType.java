package com.drarovan.dawproject;

/**
 * What a track or lane may hold, as written in the project file.
 */
public enum ContentType
{
    audio,
    notes,
    tracks
}
