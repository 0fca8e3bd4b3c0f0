package com.drarovan.flt.document.core.iface;

/**
 * The timeline of a launcher slot's track, whose grid the note editor's track lanes take
 * (NoteEditorTracksPanel).
 */
public interface TrackTimeline {
}
