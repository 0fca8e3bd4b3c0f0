package com.drarovan.flt.document.core.iface;

import unnamed.TimeGrid;

/**
 * The timeline of a launcher slot's track, whose grid the note editor's track lanes take
 * (NoteEditorTracksPanel).
 */
public interface TrackTimeline {

    /** The grid the track's lanes snap to. */
    TimeGrid getGrid();
}
