package com.drarovan.flt.app.testing;

import unnamed.EventTarget;

/**
 * Test wrapper for the note timeline of an instrument clip, whose notes may overlap: the clip's
 * whole note timeline (an EventTarget) or the lane of one key (a TimedBase).
 */
public class TestPolyphonicInstrumentNoteTimeline extends TestNoteEventTimeline {

    public TestPolyphonicInstrumentNoteTimeline(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

    public int getNoteCount() {
        if (this.model instanceof EventTarget) {
            return this.query(((EventTarget) this.model)::getEventCount);
        }
        return getEventCount();
    }
}
