package com.drarovan.flt.app.testing;

/**
 * Test wrapper for a timeline of note events.
 */
public abstract class TestNoteEventTimeline extends TestEnduringEventTimeline {

    protected TestNoteEventTimeline(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
