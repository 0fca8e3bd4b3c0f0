package com.drarovan.flt.app.testing;

/**
 * Test wrapper for a timeline of events that have a time and a duration.
 */
public abstract class TestEnduringEventTimeline extends TestTimeline {

    protected TestEnduringEventTimeline(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
