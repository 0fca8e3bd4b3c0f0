package com.drarovan.flt.widget.core.timeline;

import unnamed.TrackItemRef;

/**
 * The note drag widget type that AbstractNoteEditorWidget passes around.
 */
public interface NoteDragWidget {
    void setTrackItem(TrackItemRef item);
}
