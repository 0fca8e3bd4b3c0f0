package com.drarovan.extension.api.project.timeline;

import com.drarovan.extension.api.project.DocumentObject;

/**
 * A clip on a track timeline or in a launcher slot.
 */
public interface Clip extends DocumentObject
{
    /**
     * Sets the start of the clip in beats.
     */
    void setTime(double time);

    /**
     * Sets the length of the clip in beats.
     */
    void setDuration(double duration);

    void setTitle(String title);

    /**
     * The content of the clip: a NoteClipContent for note clips, an AudioClipContent for audio clips.
     */
    Object getContent();
}
