package com.drarovan.flt.widget.core.timeline;

/**
 * A ruler of a timeline, as it is duplicated. DuplicableTimelineRuler.snapshot hands the copy back as one.
 */
public abstract class TimelineRuler extends DuplicableTimelineRuler {
    protected TimelineRuler() {
    }
}
