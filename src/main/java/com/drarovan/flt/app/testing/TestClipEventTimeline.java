package com.drarovan.flt.app.testing;

import unnamed.ClipTimeline;

/**
 * Test wrapper for {@link ClipTimeline}.
 */
public class TestClipEventTimeline extends TestTimeline {

    public TestClipEventTimeline(final DrarovanStudioTest test, final ClipTimeline model) {
        super(test, model);
    }
}
