package com.drarovan.flt.app.testing;

import unnamed.TimedBase;

/**
 * Test wrapper for the note timeline of an instrument clip, whose notes may overlap.
 */
public class TestPolyphonicInstrumentNoteTimeline extends TestNoteEventTimeline {

    public TestPolyphonicInstrumentNoteTimeline(final DrarovanStudioTest test, final TimedBase model) {
        super(test, model);
    }

    public int getNoteCount() {
        return getEventCount();
    }
}
