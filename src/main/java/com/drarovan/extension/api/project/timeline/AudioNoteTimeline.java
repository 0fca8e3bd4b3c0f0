package com.drarovan.extension.api.project.timeline;

import java.util.List;

/**
 * The audio notes of an audio clip, several of which may sound at once.
 */
public interface AudioNoteTimeline
{
    void addEvent(AudioNote event);

    List<AudioNote> getEvents();
}
