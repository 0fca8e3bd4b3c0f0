package com.drarovan.flt.app.testing;

import unnamed.ClipMarker;

/**
 * Test wrapper for {@link ClipMarker}
 */
public class TestAudioNoteClipEvent extends TestNoteClipEvent {

    public TestAudioNoteClipEvent(final DrarovanStudioTest test, final ClipMarker parentEvent) {
        super(test, parentEvent);
    }

    /**
     * Wraps the content timeline of the marker.
     */
    public TestAudioNoteClipContentTimeline getContentTimeline() {
        return (TestAudioNoteClipContentTimeline)this.getWrapper(
                ((ClipMarker)this.model)::getContentTimeline, TestAudioNoteClipContentTimeline.class);
    }

    /**
     * The timeline of the clip's events at the channel and key (an audio clip's are at 0, 0), in
     * its composition.
     */
    public TestAudioNoteEventTimeline getChildTimeline(final int channel, final int key) {
        return (TestAudioNoteEventTimeline)this.getWrapper(
                () -> ((ClipMarker)this.model).getTakeLane().getCompositionClip().getEvents(channel, key, false),
                TestAudioNoteEventTimeline.class);
    }

    /**
     * Where the clip starts, in beats.
     */
    public double getTime() {
        return this.query(((ClipMarker) this.model)::getStart);
    }

    public double getDuration() {
        return this.query(((ClipMarker) this.model)::getDuration);
    }
}
