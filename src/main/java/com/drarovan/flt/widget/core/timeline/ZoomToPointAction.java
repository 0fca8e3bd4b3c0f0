package com.drarovan.flt.widget.core.timeline;

import com.drarovan.ramona.core.ObjectValue;
import unnamed.KeyHandle;
import unnamed.PointData;
import unnamed.Target;
import unnamed.TimelineHost;
import unnamed.Widget;

/**
 * The widget of one point of a note editor's point lane: the point's data and whether it is shown
 * in a timeline context.
 */
public class ZoomToPointAction extends Widget {
    private PointData data;
    private boolean timelineContext;
    /** The point's value as the widget shows it; bound to the point's value property. */
    private final ObjectValue value = new ObjectValue(null);

    public static ZoomToPointAction create(final PointData data, final boolean timelineContext) {
        final ZoomToPointAction action = new ZoomToPointAction();
        action.data = data;
        action.timelineContext = timelineContext;
        return action;
    }

    public ZoomToPointAction() {
    }

    public PointData getData() {
        return data;
    }

    public boolean getTimelineContext() {
        return timelineContext;
    }

    public KeyHandle getValueProperty() {
        return value;
    }

    /** Whether the host lies within this widget. */
    @Override
    public boolean isAncestorOf(final TimelineHost host) {
        return host instanceof Target && ((Target) host).isInside(this);
    }
}
