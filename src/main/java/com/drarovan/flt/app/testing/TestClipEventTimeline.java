package com.drarovan.flt.app.testing;

import unnamed.Clip3;
import unnamed.ClipTimeline;

/**
 * Test wrapper for {@link ClipTimeline}.
 */
public class TestClipEventTimeline extends TestTimeline {

    public TestClipEventTimeline(final DrarovanStudioTest test, final ClipTimeline model) {
        super(test, model);
    }

    public int getClipCount() {
        return this.query(() -> ((ClipTimeline) this.model).getClipCount());
    }

    /**
     * The number of clips on the timeline.
     */
    public int getEventCount() {
        return this.query(() -> ((ClipTimeline) this.model).getClipCount());
    }

    /**
     * Adds the clip, made outside the timeline, to it.
     */
    public void addClip(final TestNoteClipEvent clip) {
        this.perform(() -> ((ClipTimeline) this.model).addClip((Clip3) clip.getModel()));
    }

    /**
     * The clip at the index, in the wrapper of its kind.
     */
    public TestNoteClipEvent getEvent(final int index) {
        final Object clip = this.query(() -> ((ClipTimeline) this.model).getClips().get(index));
        return (TestNoteClipEvent) this.wrapIn(clip, TestNoteClipEvent.wrapperTypeOf(clip));
    }
}
