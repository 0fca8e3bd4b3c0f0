package com.drarovan.flt.widget.core.timeline;


/**
 * The base of NoteEditorFoldWidget: the hooks it gives.
 */
public abstract class NoteEditorWidgetBase {
    protected abstract TimelineHeader createHeader();
}
