package com.drarovan.flt.widget.core.timeline;

import unnamed.HostPanel;

/**
 * The backend an {@link AbstractTimelineHost} answers each of its asX views with: a host panel, so
 * it is the resource, panel, boolean target, item and model object the views name.
 */
public abstract class TimelineHost extends HostPanel {
}
