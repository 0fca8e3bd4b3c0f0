package com.drarovan.flt.widget.core.timeline;

/**
 * The note editor fold widgets type its users pass around; none of its members is called yet.
 */
public interface NoteEditorFoldWidgets {
}
