/*
 * Wraps an audio event for tests. Time and duration are read through query, and the sample
 * reference and warp event timeline come back as test wrappers.
 */
package com.drarovan.flt.app.testing;

import unnamed.AudioEvent;

/**
 * Test wrapper for {@link AudioEvent}
 */
public class TestAudioNoteEvent extends TestNoteEvent {

    public TestAudioNoteEvent(final DrarovanStudioTest test, final AudioEvent noteEvent) {
        super(test, noteEvent);
    }

    public double getTime() {
        return this.query(((AudioEvent) this.model)::getTime);
    }

    public double getDuration() {
        return this.query(((AudioEvent) this.model)::getDuration);
    }

    public TestSampleReference getSampleReference() {
        return (TestSampleReference)this.getWrapper(((AudioEvent)this.model)::getSourceMedia, TestSampleReference.class);
    }

    /**
     * Both getWarp and getWarpEventTimeline run inside the supplier given to getWrapper.
     */
    public TestWarpEventTimeline getWarpTimeline() {
        return (TestWarpEventTimeline)this.getWrapper(
                () -> ((AudioEvent)this.model).getWarp().getWarpEventTimeline(), TestWarpEventTimeline.class);

    }

    /**
     * Whether the event's audio is still being recorded.
     */
    public boolean isBeingRecorded() {
        return this.query(((AudioEvent) this.model)::isBeingRecorded);
    }
}
