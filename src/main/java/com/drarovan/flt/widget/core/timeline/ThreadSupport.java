package com.drarovan.flt.widget.core.timeline;

import com.drarovan.graphics.GraphicsContext;

/**
 * The base of TimelineHandleGraphic (its only subclass): a timeline item of the TimelineItemImpl kind
 * (whose copies are handle graphics), with the hooks that TimelineHandleGraphic gives declared here.
 */
public abstract class ThreadSupport extends TimelineItemImpl {
    public abstract void defineOutline(final GraphicsContext t);
}
