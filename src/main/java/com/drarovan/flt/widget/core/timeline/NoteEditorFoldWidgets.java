package com.drarovan.flt.widget.core.timeline;

/**
 * Makes the fold widgets of note editors.
 */
public interface NoteEditorFoldWidgets {
    /** A fold widget for the given parameters and view: {@link NoteEditorFoldWidget#create}. */
    static NoteEditorFoldWidget create(final unnamed.RoutingParameters routingParameters,
        final unnamed.AbstractCompositeView abstractCompositeView, final boolean flag) {
        return NoteEditorFoldWidget.create(routingParameters, abstractCompositeView, flag);
    }
}
