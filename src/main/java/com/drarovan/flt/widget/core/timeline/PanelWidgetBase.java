package com.drarovan.flt.widget.core.timeline;

import unnamed.Target;
import unnamed.TimeSource;

/**
 * The base of TimelineHeaderWidget (its only subclass): a UI target (its users treat it as one) with the hooks that TimelineHeaderWidget gives, declared here.
 */
public abstract class PanelWidgetBase extends Target {
    public abstract TimeSource getTimeSource();
}
