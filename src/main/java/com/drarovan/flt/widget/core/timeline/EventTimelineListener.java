package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ModelObject;
import com.drarovan.ramona.core.PropertyChangeAdapter;

import unnamed.Component2;
import unnamed.SafeCompatibilityFilter;

/**
 * Told of each attribute change of the events an arranger clip timeline shows: a change to one of
 * the filter's properties shows the clips again; others are ignored.
 */
public class EventTimelineListener extends PropertyChangeAdapter {
    private final ArrangerClipTimeline timeline;
    private final SafeCompatibilityFilter filter;

    public EventTimelineListener(final ArrangerClipTimeline timeline, final SafeCompatibilityFilter filter) {
        this.timeline = timeline;
        this.filter = filter;
    }

    @Override
    protected void aboutToChangeProperty(final Component2 property, final ModelObject model) {
        if (filter.accepts(property)) {
            timeline.update();
        }
    }
}
