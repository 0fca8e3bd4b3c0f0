package com.drarovan.flt.widget.core.timeline;

/**
 * The note editor widget that the note fade drags act on.
 */
public interface NoteEditorWidget {
}
