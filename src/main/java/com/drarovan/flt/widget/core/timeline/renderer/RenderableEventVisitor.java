package com.drarovan.flt.widget.core.timeline.renderer;

import unnamed.EventContainer;
import unnamed.EventListView;
import unnamed.Grid;
import unnamed.PathConnector;
import unnamed.RenderableEvent;

/**
 * Visitor over the events a clip's event lists render: each list's events are begun, visited one by
 * one and ended. (The clip content's visitor of user-added events is {@link unnamed.EventVisitor}.)
 */
public interface RenderableEventVisitor
{
    void beginEvents(double clipStart, double clipDuration, EventContainer listRenderer);

    void endEvents(double evtStart, double evtEnd, EventContainer listRenderer);

    void visitEvent(RenderableEvent event, EventListView list, Grid note, PathConnector channel, double clipStart,
        double clipDuration, double clipStart00, int flags, boolean fadingIn, boolean fadingOut,
        boolean hattackDimming);
}
