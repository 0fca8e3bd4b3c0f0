/*
 * Runs a hit-collection pass over rendered events. The begin and end calls are passed to the
 * EventGeometry held as layout settings so it can prepare for each clip. visitEvent asks that
 * geometry whether each event meets the rectangle, and adds the event's result to children when it
 * does.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;

import unnamed.Checks;
import unnamed.EventContainer;
import unnamed.EventGeometry;
import unnamed.EventListView;
import unnamed.Grid;
import unnamed.ItemMark;
import unnamed.PathConnector;
import unnamed.RenderableEvent;

/**
 * Collects a result for every visited event whose bounds intersect this collector's rectangle,
 * using an EventGeometry for the geometry.
 */
public class RenderCollector extends
    AbstractBoundedRenderer implements RenderableEventVisitor
{
    public RenderCollector(final EventGeometry layoutSettings,
        final DoubleRectangle bounds)
    {
        super(layoutSettings, bounds);
    }


    @Override
    public void beginEvents(final double clipStart,
        final double clipDuration, final EventContainer listRenderer)
    {
        ((EventGeometry) getLayoutSettings()).beginEvents(clipStart, clipDuration, listRenderer);
    }


    @Override
    public void endEvents(final double intPlayedBack,
        final double intRecorded, final EventContainer listRenderer)
    {
        ((EventGeometry) getLayoutSettings()).endEvents(intPlayedBack, intRecorded, listRenderer);
    }


    @Override
    public void visitEvent(final RenderableEvent event, final EventListView list,
        final Grid note, final PathConnector channel,
        final double clipStart,
        final double clipDuration, final double clipStart00,
        final int flags,
        final boolean fadingIn, final boolean fadingOut, final boolean hattackDimming)
    {
        // Visiting after the collector has stopped trips this assertion when assertions are
        // enabled.
        assert Checks.ensure(!isStopped());
        final EventGeometry layoutSettings = (EventGeometry) getLayoutSettings();
        // The list's owner must be a CursorControl; the two time arguments after clipStart are
        // passed as zero.
        if(layoutSettings.eventIntersectsRect(event, (unnamed.CursorControl) list.getOwner(), channel, clipStart, 0.0, 0.0,
            flags, getBounds()))
        {
            // The channel must be an ItemMark, and the collector's selection flag at visit time
            // goes into each result.
            children.add(event.toResult(list, note,(ItemMark) channel, flags, isSelected()));
        }
    }
}
