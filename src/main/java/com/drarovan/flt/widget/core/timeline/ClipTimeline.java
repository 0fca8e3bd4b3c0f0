package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline widget that shows clips.
 */
public abstract class ClipTimeline extends TimelineWidget {
    protected ClipTimeline() {
    }

    /** The descriptor of this widget, as a ClipTimelineType. */
    public ClipTimelineType getClipTimelineType() {
        return (ClipTimelineType) getDescriptor();
    }

    /** A deep copy of this widget; see {@link #copyModelObject()}. */
    public ClipTimeline copyAsClipTimeline() {
        return (ClipTimeline) copyModelObject();
    }
}
