package com.drarovan.flt.widget.core.timeline;

/**
 * A clip timeline widget that shows a clip's content.
 */
public abstract class ContentTimeline extends ClipTimeline {
    protected ContentTimeline() {
    }

    /** The descriptor of this widget, as a ContentTimelineType. */
    public ContentTimelineType getContentTimelineType() {
        return (ContentTimelineType) getDescriptor();
    }

    /** A deep copy of this widget; see {@link #copyModelObject()}. */
    public ContentTimeline copyAsContentTimeline() {
        return (ContentTimeline) copyModelObject();
    }
}
