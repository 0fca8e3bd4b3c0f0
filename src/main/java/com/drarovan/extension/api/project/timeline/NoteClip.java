package com.drarovan.extension.api.project.timeline;

/**
 * A clip holding notes and MIDI events.
 */
public interface NoteClip extends Clip
{
    @Override
    NoteClipContent getContent();
}
