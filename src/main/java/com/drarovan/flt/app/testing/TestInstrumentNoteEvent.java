package com.drarovan.flt.app.testing;

import unnamed.Breakpoint3;

/**
 * Test wrapper for a note event of an instrument clip: a {@link Breakpoint3} of the clip's note
 * lane.
 */
public class TestInstrumentNoteEvent extends TestNoteEvent {

    public TestInstrumentNoteEvent(final DrarovanStudioTest test, final Breakpoint3 model) {
        super(test, model);
    }

    public double getTime() {
        return this.query(((Breakpoint3) this.model)::getTime);
    }

    public double getDuration() {
        return this.query(() -> ((Breakpoint3) this.model).getEndTime() - ((Breakpoint3) this.model).getTime());
    }
}
