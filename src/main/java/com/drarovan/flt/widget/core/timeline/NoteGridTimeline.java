package com.drarovan.flt.widget.core.timeline;

import unnamed.NoteClipSlotRef;
import unnamed.NoteSequenceSource;

/**
 * The note timeline a note-grid widget drags: made for the grid's note slot and its note
 * sequence, with the grid's flag 8949 (see unnamed.BaseNoteGridWidget#createGridBounds).
 */
public class NoteGridTimeline extends NoteTimelineWidget {
    /** The note slot the grid shows. */
    private NoteClipSlotRef noteSlot;

    /** The sequence of the grid's notes. */
    private NoteSequenceSource sequence;

    /** The grid's flag 8949, as the grid widget had it when it made this timeline. */
    private boolean flag8949;

    public static NoteGridTimeline create(final NoteClipSlotRef noteSlot, final NoteSequenceSource sequence, final boolean flag8949) {
        NoteGridTimeline timeline = new NoteGridTimeline();
        timeline.noteSlot = noteSlot;
        timeline.sequence = sequence;
        timeline.flag8949 = flag8949;
        return timeline;
    }

    protected NoteGridTimeline() {
    }

    public NoteClipSlotRef getNoteSlot() {
        return noteSlot;
    }

    public NoteSequenceSource getSequence() {
        return sequence;
    }

    public boolean isFlag8949() {
        return flag8949;
    }
}
