package com.drarovan.flt.widget.core.timeline;

/**
 * A content timeline widget that shows a sequence of events.
 */
public abstract class SequenceTimeline extends ContentTimeline {
    protected SequenceTimeline() {
    }

    /** The descriptor of this widget, as a SequenceTimelineType. */
    public SequenceTimelineType getSequenceTimelineType() {
        return (SequenceTimelineType) getDescriptor();
    }

    /** A deep copy of this widget; see {@link #copyModelObject()}. */
    public SequenceTimeline copyAsSequenceTimeline() {
        return (SequenceTimeline) copyModelObject();
    }
}
