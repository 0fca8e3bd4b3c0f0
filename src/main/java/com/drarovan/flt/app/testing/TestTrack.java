package com.drarovan.flt.app.testing;

import unnamed.ChannelTrack;

/**
 * Test wrapper for {@link ChannelTrack}.
 */
public class TestTrack extends TestTrackOrTrackGroup {

    public TestTrack(final DrarovanStudioTest test, final ChannelTrack model) {
        super(test, model);
    }
}
