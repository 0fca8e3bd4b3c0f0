package com.drarovan.flt.widget.core.timeline;

import unnamed.EditorContext;
import unnamed.NoteClipSlotRef;
import unnamed.NoteSequenceSource;

/**
 * The note timeline a clip widget edits its notes in (unnamed.TimelineWidget#createEditor): made
 * for the widget's note slot, its note sequence and its editor context.
 */
public class NoteTimelineDescriptor extends NoteTimelineWidget {
    /** The note slot the widget shows. */
    private NoteClipSlotRef noteSlot;

    /** The sequence of the widget's notes. */
    private NoteSequenceSource sequence;

    /** The editor the widget sits in. */
    private EditorContext context;

    public static NoteTimelineDescriptor create(final NoteClipSlotRef noteSlot, final NoteSequenceSource sequence, final EditorContext context) {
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

    public EditorContext getEditorContext() {
        return context;
    }
}
