package com.drarovan.flt.widget.core.timeline;


/**
 * The base of NoteEditorFoldWidget (its only subclass): the hooks that NoteEditorFoldWidget gives, declared here.
 */
public abstract class NoteEditorWidgetBase {
    protected abstract TimelineHeader createHeader();
}
