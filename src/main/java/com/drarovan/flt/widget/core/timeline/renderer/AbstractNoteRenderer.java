package com.drarovan.flt.widget.core.timeline.renderer;

/**
 * The type a note widget hands its note renderers out as: the renderers that draw a clip's notes
 * (NoteRenderer is one).
 */
public interface AbstractNoteRenderer {
}
