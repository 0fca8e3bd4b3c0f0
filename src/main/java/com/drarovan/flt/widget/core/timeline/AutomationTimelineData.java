package com.drarovan.flt.widget.core.timeline;

import unnamed.Target;

/**
 * The widget an automation timeline kind ({@link AutomationTimelineWidgetType}) describes; the
 * kinds under it describe subclasses ({@link ArrangerTimelineWidget}).
 */
public class AutomationTimelineData extends Target {
    public AutomationTimelineData() {
    }
}
