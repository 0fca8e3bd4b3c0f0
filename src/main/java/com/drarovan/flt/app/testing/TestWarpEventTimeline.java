package com.drarovan.flt.app.testing;

/**
 * Test wrapper for {@link Object}.
 */
public class TestWarpEventTimeline extends TestTimeline {

    public TestWarpEventTimeline(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
