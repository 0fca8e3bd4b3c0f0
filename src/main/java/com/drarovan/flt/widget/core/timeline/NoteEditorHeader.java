package com.drarovan.flt.widget.core.timeline;

/**
 * The note editor header type its users pass around; none of its members is called yet.
 */
public interface NoteEditorHeader {
}
