package com.drarovan.flt.app.testing;

import unnamed.ClipTimeline;

/**
 * Test wrapper for {@link ClipTimeline}.
 */
public class TestNoteClipEventTimeline extends TestClipEventTimeline {

    public TestNoteClipEventTimeline(final DrarovanStudioTest test, final ClipTimeline model) {
        super(test, model);
    }
}
