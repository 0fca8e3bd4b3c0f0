package com.drarovan.flt.widget.core.timeline;

import unnamed.TimeSource;

/**
 * The base of TimelineHeaderWidget: the hooks it gives.
 */
public abstract class PanelWidgetBase {
    public abstract TimeSource getTimeSource();
}
