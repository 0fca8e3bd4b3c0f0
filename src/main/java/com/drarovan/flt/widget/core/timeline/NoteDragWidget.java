package com.drarovan.flt.widget.core.timeline;

import unnamed.KeyHandle;
import unnamed.ObservableHolder;

/**
 * The widget a note editor drags a note with (AbstractNoteEditorWidget.createDragItem makes one):
 * a note timeline widget whose position follows the note's, as a value it is bound to.
 */
public abstract class NoteDragWidget extends AbstractNoteTimelineWidget {
    private final ObservableHolder position = new ObservableHolder();

    protected NoteDragWidget() {
    }

    /** The position of the dragged note, as a value bound to the note's position. */
    public KeyHandle getPositionProperty() {
        return position;
    }
}
