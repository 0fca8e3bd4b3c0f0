package com.drarovan.flt.widget.core.timeline;

/**
 * An event of a timeline widget, as its base's snapshot hands the copy back.
 */
public abstract class TimelineEvent extends TimelineEventBase {
    protected TimelineEvent() {
    }
}
