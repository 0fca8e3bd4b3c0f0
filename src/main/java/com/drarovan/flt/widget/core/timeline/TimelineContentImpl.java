package com.drarovan.flt.widget.core.timeline;

/**
 * The content that {@link DuplicableTimelineContent} copies itself as: the real-time ruler
 * ({@link RealTimeRulerTimeline}) is its kind.
 */
public abstract class TimelineContentImpl extends DuplicableTimelineContent {
    protected TimelineContentImpl() {
    }
}
