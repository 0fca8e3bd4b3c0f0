package com.drarovan.flt.app.testing;

/**
 * Test wrapper for {@link Object}.
 */
public class TestPolyphonicInstrumentNoteTimeline extends TestNoteEventTimeline {

    public TestPolyphonicInstrumentNoteTimeline(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
