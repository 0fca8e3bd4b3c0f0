package com.drarovan.flt.app.testing;

import unnamed.AbstractTrack;

/**
 * Test wrapper for {@link AbstractTrack}.
 */
public class TestTrackGroup extends TestTrackOrTrackGroup {

    public TestTrackGroup(final DrarovanStudioTest test, final AbstractTrack model) {
        super(test, model);
    }
}
