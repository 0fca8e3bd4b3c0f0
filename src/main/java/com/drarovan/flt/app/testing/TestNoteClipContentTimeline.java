package com.drarovan.flt.app.testing;

/**
 * Test wrapper for the content timeline of a note clip event.
 */
public abstract class TestNoteClipContentTimeline extends TestTimeline {

    protected TestNoteClipContentTimeline(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
