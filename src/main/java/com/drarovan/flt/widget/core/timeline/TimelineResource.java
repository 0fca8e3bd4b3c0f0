package com.drarovan.flt.widget.core.timeline;

/**
 * A timeline widget that stands for a resource, as it is duplicated. AbstractTimelineWidget3.copyAsResource hands the copy back as one.
 */
public abstract class TimelineResource extends AbstractTimelineWidget3 {
    protected TimelineResource() {
    }
}
