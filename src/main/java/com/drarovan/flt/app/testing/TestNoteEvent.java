package com.drarovan.flt.app.testing;

/**
 * Test wrapper for a note event.
 */
public abstract class TestNoteEvent extends TestEnduringEvent {

    protected TestNoteEvent(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
