package com.drarovan.flt.widget.core.timeline;

import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.graphics.GraphicsContext;

/**
 * The base of TimelineHandleGraphic (its only subclass): a timeline item of the TimelineItemImpl kind
 * (whose copies are handle graphics), with the hooks that TimelineHandleGraphic gives declared here.
 */
public abstract class ThreadSupport extends TimelineItemImpl {
    /** The style the item is drawn in (its palettes). */
    private ThemeStyle skin;

    public ThemeStyle getSkin() {
        return skin;
    }

    public void setSkin(final ThemeStyle skin) {
        this.skin = skin;
        invalidate();
    }

    public abstract void defineOutline(final GraphicsContext t);
}
