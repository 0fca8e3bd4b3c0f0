package com.drarovan.flt.app.testing;

/**
 * Test wrapper for a clip event that holds notes.
 */
public abstract class TestNoteClipEvent extends TestEnduringEvent {

    protected TestNoteClipEvent(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
