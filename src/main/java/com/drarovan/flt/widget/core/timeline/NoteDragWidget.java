package com.drarovan.flt.widget.core.timeline;

import unnamed.KeyHandle;
import unnamed.TrackItemRef;

/**
 * The note drag widget type that AbstractNoteEditorWidget passes around (a note grid's drag item
 * is a NoteTimelineWidget).
 */
public interface NoteDragWidget {
    void setTrackItem(TrackItemRef item);

    /** The position of the dragged note, as a value bound to the note's position. */
    KeyHandle getPositionProperty();
}
