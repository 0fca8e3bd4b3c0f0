package com.drarovan.flt.app.testing;

import unnamed.SurfaceBase;

/**
 * Test wrapper for {@link SurfaceBase}: the timeline of the warp markers of an audio event.
 */
public class TestWarpEventTimeline extends TestTimeline {

    public TestWarpEventTimeline(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

    public int getEventCount() {
        return this.query(((SurfaceBase) this.model)::size);
    }

    /**
     * The warp marker at the index.
     */
    public TestWarpEvent getEvent(final int index) {
        return (TestWarpEvent) this.getWrapper(() -> ((SurfaceBase) this.model).getEvents().get(index), TestWarpEvent.class);
    }
}
