package com.drarovan.extension.api.project.timeline;

/**
 * The content of an audio clip.
 */
public interface AudioClipContent
{
    AudioNoteTimeline getNoteTimeline();
}
