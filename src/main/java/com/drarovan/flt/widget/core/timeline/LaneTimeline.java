package com.drarovan.flt.widget.core.timeline;

/**
 * An arranger clip timeline that shows one lane of an editor.
 */
public abstract class LaneTimeline extends ArrangerClipTimeline {
    protected LaneTimeline() {
    }

    /** The descriptor of this widget, as a LaneTimelineType. */
    public LaneTimelineType getLaneTimelineType() {
        return (LaneTimelineType) getDescriptor();
    }

    /** A deep copy of this widget; see {@link #copyModelObject()}. */
    public LaneTimeline copyAsLaneTimeline() {
        return (LaneTimeline) copyModelObject();
    }
}
