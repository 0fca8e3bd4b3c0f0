package com.drarovan.flt.app.testing;

import unnamed.ClipTimeline;
import unnamed.NoteClip2;
import unnamed.TimeValue;

/**
 * Test wrapper for {@link ClipTimeline}.
 */
public class TestNoteClipEventTimeline extends TestClipEventTimeline {

    public TestNoteClipEventTimeline(final DrarovanStudioTest test, final ClipTimeline model) {
        super(test, model);
    }

    /**
     * Creates a note clip from the start beat, of the length in beats, with the default shape.
     */
    public NoteClip2 createNoteClip(final double start, final double length) {
        return this.query(() -> ((ClipTimeline) this.model).createNoteClip(TimeValue.of(start), TimeValue.of(length), null));
    }
}
