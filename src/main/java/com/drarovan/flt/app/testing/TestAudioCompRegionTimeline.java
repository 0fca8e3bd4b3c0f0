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

    /**
     * The index of the first comp region that starts at or after the timeline's start (time 0).
     */
    public int getStartIndex() {
        return this.query(() -> {
            final EmptyRegion regions = (EmptyRegion) this.model;
            int index = 0;
            while (index < regions.getRangeCount() && regions.getRange(index).getStart() < 0.0) {
                index++;
            }
            return index;
        });
    }
}
