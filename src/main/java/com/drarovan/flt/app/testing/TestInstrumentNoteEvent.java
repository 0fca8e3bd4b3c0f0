package com.drarovan.flt.app.testing;

import unnamed.NoteEvent;

/**
 * Test wrapper for {@link NoteEvent}.
 */
public class TestInstrumentNoteEvent extends TestNoteEvent {

    public TestInstrumentNoteEvent(final DrarovanStudioTest test, final NoteEvent model) {
        super(test, model);
    }
}
