package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import java.util.List;

import unnamed.Breakpoint;
import unnamed.CursorControl;
import unnamed.Envelope5;
import unnamed.EventGroup;
import unnamed.EventVisitor;
import unnamed.ParameterResult;
import unnamed.PathConnector;

/**
 * Collects the events within a rectangle while a lane's events are visited: the event renderer
 * places each event, and an event whose x lies within the rectangle's horizontal extent (or whose
 * moved handle lies within the rectangle) is kept once.
 */
public class EventRectFinder extends AbstractBoundedRenderer implements EventVisitor {

    public EventRectFinder(final EventRenderer renderer, final DoubleRectangle rect) {
        super(renderer, rect);
    }

    /** The events collected within the rectangle. */
    public List getResults() {
        return getHits();
    }

    protected EventRenderer getEventRenderer() {
        return (EventRenderer) getRenderer();
    }

    @Override
    public boolean isSelectable() {
        return getEventRenderer().isSelectable();
    }

    @Override
    public boolean acceptsDrop(final ParameterResult cursor, final PathConnector connector) {
        return getEventRenderer().acceptsDrop(cursor, connector);
    }

    @Override
    public void onEventAdded(final double time, final double clipTime, final Envelope5 path, final EventGroup point,
        final CursorControl event, final PathConnector connector, final boolean selected) {
        final double x = getEventRenderer().timeToPixels(time);
        if (x >= getBounds().getX() && x <= getBounds().getMaxX()) {
            take(event);
        }
    }

    /** A removed event is not in the lane any more: it is dropped from what was found. */
    @Override
    public void onEventRemoved(final double time, final double clipTime, final Envelope5 path,
        final EventGroup point, final CursorControl event, final PathConnector connector, final boolean selected) {
        hits.remove(event);
    }

    @Override
    public void onEventMoved(final Breakpoint breakpoint, final EventGroup point, final CursorControl event,
        final PathConnector connector, final double time, final int row, final double x, final double value,
        final boolean selected) {
        if (x >= getBounds().getX() && x <= getBounds().getMaxX()) {
            take(event);
        }
    }

    private void take(final Object event) {
        if (event != null && !hits.contains(event)) {
            hits.add(event);
        }
    }
}
