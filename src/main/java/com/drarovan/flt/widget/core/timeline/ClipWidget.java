package com.drarovan.flt.widget.core.timeline;

import unnamed.ClipContent;

/**
 * A timeline item that shows a clip's content ({@link NsInitializedBase} and the timeline events
 * under it): set up first, then given the content it shows.
 */
public abstract class ClipWidget extends TimelineItem {
    private ClipContent clipContent;

    protected ClipWidget() {
    }

    /** Sets the widget up before it is given its content. */
    protected void initClipWidget() {
        initComponent();
    }

    /** The clip content shown; null until it is set. */
    public ClipContent getClipContent() {
        return clipContent;
    }

    public void setClipContent(final ClipContent clipContent) {
        this.clipContent = clipContent;
        invalidate();
    }
}
