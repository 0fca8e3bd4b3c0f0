package com.drarovan.flt.widget.core.timeline;

import unnamed.NoteClipSlotRef;
import unnamed.NoteSequenceSource;
import unnamed.PhiIncoming;

/**
 * The note timeline a clip widget edits its notes in (unnamed.TimelineWidget#createEditor): made
 * for the widget's note slot, its note sequence and the context of its widget tree.
 */
public class NoteTimelineDescriptor extends NoteTimelineWidget {
    /** The note slot the widget shows. */
    private NoteClipSlotRef noteSlot;

    /** The sequence of the widget's notes. */
    private NoteSequenceSource sequence;

    /** The context of the widget's tree. */
    private PhiIncoming context;

    public static NoteTimelineDescriptor create(final NoteClipSlotRef noteSlot, final NoteSequenceSource sequence, final PhiIncoming context) {
        NoteTimelineDescriptor timeline = new NoteTimelineDescriptor();
        timeline.noteSlot = noteSlot;
        timeline.sequence = sequence;
        timeline.context = context;
        return timeline;
    }

    protected NoteTimelineDescriptor() {
    }

    public NoteClipSlotRef getNoteSlot() {
        return noteSlot;
    }

    public NoteSequenceSource getSequence() {
        return sequence;
    }

    public PhiIncoming getTreeContext() {
        return context;
    }
}
