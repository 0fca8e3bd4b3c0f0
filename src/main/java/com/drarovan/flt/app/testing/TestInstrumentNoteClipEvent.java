package com.drarovan.flt.app.testing;

import unnamed.InstrumentNoteClipEvent;

/**
 * Test wrapper for {@link InstrumentNoteClipEvent}.
 */
public class TestInstrumentNoteClipEvent extends TestNoteClipEvent {

    public TestInstrumentNoteClipEvent(final DrarovanStudioTest test, final InstrumentNoteClipEvent model) {
        super(test, model);
    }
}
