package com.drarovan.flt.app.testing;

import unnamed.EmptyRegion;

/**
 * Test wrapper for {@link EmptyRegion}
 */
public class TestAudioCompRegionTimeline extends TestEnduringEventTimeline {

    public TestAudioCompRegionTimeline(final DrarovanStudioTest test, final EmptyRegion timeline) {
        super(test, timeline);
    }

    /**
     * Reads the region count on the model side.
     */
    public int getRegionCount() {
        return this.query(((EmptyRegion)this.model)::getRangeCount);
    }

    /**
     * The number of comp regions, as getRegionCount.
     */
    public int getCount() {
        return getRegionCount();
    }
}
