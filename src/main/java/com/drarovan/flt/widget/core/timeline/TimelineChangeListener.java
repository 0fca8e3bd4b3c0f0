package com.drarovan.flt.widget.core.timeline;

import unnamed.ParameterValue;
import unnamed.ViewBase;

/**
 * Told when the viewport of an arrangement timeline changes while a view is attached to it: the
 * timeline brings its sequence in step with the view (at most once per event).
 */
public class TimelineChangeListener implements ParameterValue<Object> {
    private final ArrangementTimeline timeline;
    private final ViewBase view;

    public TimelineChangeListener(final ArrangementTimeline timeline, final ViewBase view) {
        this.timeline = timeline;
        this.view = view;
    }

    public ViewBase getView() {
        return view;
    }

    @Override
    public void eventOccurred(final Object event) {
        timeline.syncSequence();
    }
}
