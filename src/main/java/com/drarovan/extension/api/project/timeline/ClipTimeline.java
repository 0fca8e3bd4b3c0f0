package com.drarovan.extension.api.project.timeline;

/**
 * The arranger timeline of a track, holding clips.
 */
public interface ClipTimeline
{
    void addEvent(Clip clip);
}
