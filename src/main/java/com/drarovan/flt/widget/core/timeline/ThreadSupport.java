package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.LongSize;
import com.drarovan.graphics.GraphicsContext;

/**
 * The base of TimelineHandleGraphic (its only subclass): the hooks that TimelineHandleGraphic gives, declared here.
 */
public abstract class ThreadSupport {
    protected abstract LongSize getMinimumSize();

    protected abstract LongSize getPreferredSize();

    protected abstract LongSize getMaximumSize();

    public abstract void defineOutline(final GraphicsContext t);
}
