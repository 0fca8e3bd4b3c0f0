package com.drarovan.flt.widget.core.timeline;

/**
 * A clip timeline that shows the events of its clips (the arranger's clip timeline is one).
 */
public abstract class AbstractEventTimeline extends ClipTimeline {
    protected AbstractEventTimeline() {
    }
}
