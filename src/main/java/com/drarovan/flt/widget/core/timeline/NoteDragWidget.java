package com.drarovan.flt.widget.core.timeline;

/**
 * The note drag widget type that AbstractNoteEditorWidget passes around; none of its members is called yet.
 */
public interface NoteDragWidget {
}
