package com.drarovan.flt.app.testing;

/**
 * Test wrapper for a timeline of value events (automation).
 */
public abstract class TestValueEventTimeline extends TestTimeline {

    protected TestValueEventTimeline(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
