package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipSlotRef;

/**
 * The rulers of the clip editors' timelines: each one is titled with the clip's name and shows
 * the clip on the timeline, through the editor's model, scrolled with the editor's scroll source.
 */
public final class TimelineRulers {
    private TimelineRulers() {
    }

    /** A ruler for the clip on the timeline, drawn from the model and scrolled by the scroll source. */
    public static AbstractTimelineRuler create(final String name, final ClipSlotRef clip, final Object timeline, final Object model,
            final Object scrollSource) {
        return new ClipTimelineRuler(name, clip, timeline, model, scrollSource);
    }
}
