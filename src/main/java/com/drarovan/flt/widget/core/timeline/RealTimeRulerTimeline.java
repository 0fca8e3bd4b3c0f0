package com.drarovan.flt.widget.core.timeline;

/**
 * The real-time ruler's content, as {@link RealTimeRulerWidget} creates it; its descriptor and
 * copies come from {@link DuplicableTimelineContent}.
 */
public class RealTimeRulerTimeline extends TimelineContentImpl {
    public RealTimeRulerTimeline() {
    }
}
