package com.drarovan.flt.app.testing;

import unnamed.AbstractTrack;

/**
 * Test wrapper for {@link AbstractTrack}.
 */
public class TestTrackOrTrackGroup extends TestModelObject {

    public TestTrackOrTrackGroup(final DrarovanStudioTest test, final AbstractTrack model) {
        super(test, model);
    }
}
