package com.drarovan.flt.widget.core.timeline;

/**
 * The automation timeline of an arranger clip, the widget {@link ArrangerClipAutomationWidget}
 * describes and creates.
 */
public class ArrangerClipAutomationTimeline extends TimelineWidget {
    public ArrangerClipAutomationTimeline() {
    }
}
