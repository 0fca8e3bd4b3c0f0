/*
 * Hit-tests the resize handle at the end of an item on a timeline row. It never reports a
 * rectangle intersection, so only point tests can hit. A point hits only if it lies in the row's
 * vertical band, on an item that is not hidden, whose mark has a negative offset and a source.
 * setEdges chooses whether the left half, the right half or the whole handle counts, and the
 * Object overloads cast to PathConnector and route to the typed versions.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.CursorControl;
import unnamed.Checks;
import unnamed.ItemMark;
import unnamed.MuteableItem;
import unnamed.PathConnector;
import unnamed.TimelineFormatter;

public class ResizeHandleHitTester extends
    AbstractBoxRenderer
{
    /**
     * Both edges start enabled, so the whole handle area counts until setEdges narrows it.
     */
    private boolean rightEnabled = true;
    private boolean leftEnabled = true;

    public ResizeHandleHitTester(final GraphicsContext graphics,
        final AbstractTimelineWidget bf, final ValueQuantizer quantizer, final TimelineFormatter formatter,
        final DoubleRectangle bounds, final List items,
        final long clipOffset, final long itemUid, final boolean draggedEventsOnly)
    {
        super(graphics, bf, quantizer, formatter, bounds, items, clipOffset, itemUid,
            draggedEventsOnly);
    }


    @Override
    public boolean eventIntersectsRect(final PathConnector plugin,
        final CursorControl cursor, final PathConnector clip, final double clipDuration,
        final double x, final double clipStart00, final int radius,
        final DoubleRectangle localRect)
    {
        return false;
    }


    @Override
    public boolean eventContainsPoint(final PathConnector plugin,
        final CursorControl cursor, final PathConnector clip, final double clipDuration,
        final double itemDuration, final double clipStart00, final double x,
        final double y, final int radius, final DoublePoint localPos)
    {
        // At least one edge must be enabled; setEdges(false, false) trips this when assertions are
        // on.
        assert Checks.ensure(leftEnabled || rightEnabled);
        // Only the vertical coordinate is checked here, against top to top plus height, both ends
        // inclusive.
        final double ppx = localPos.getY();
        if(!plugin.isHidden() && ppx >= top && ppx <= top +
            height)
        {
            final ItemMark mark = (ItemMark) clip;
            final double smax = mark.getOffset();
            // Only marks with a negative offset have a handle, and its length is the larger of
            // that offset's size and the source's duration.
            if(smax < 0.0)
            {
                final ItemMark mr = mark.getSource(false);
                if(mr != null)
                {
                    // The radius serves as a pixel margin: a handle narrower than twice that
                    // margin is treated as one area.
                    final int laneIndex = radius;
                    final double lengthx = Math.max(Math.abs(smax), mr.getDuration());
                    // The handle spans x from clipDuration minus the length up to clipDuration.
                    final double xEnd = timeToX(clipDuration - lengthx);
                    final double xStart = timeToX(clipDuration);
                    double xLeftEnder, xRightEnder;
                    // Too narrow for two separate handles: the whole area counts
                    if((leftEnabled && rightEnabled) || ((xStart - xEnd) < laneIndex * 2))
                    {
                        // This branch also applies whenever both edges are enabled. Example: with
                        // xEnd 100, xStart 115 and radius 10, 15 is under 20, so the area runs
                        // from max(loopMin, 100) to 115, where loopMin is the x of the source's
                        // full start plus 10.
                        final double loopMin = timeToX(clipDuration - mr.getFullDuration()) + laneIndex;
                        xLeftEnder = Math.max(loopMin, Math.min(xEnd, xStart - laneIndex));
                        xRightEnder = xStart;
                    }
                    else if(leftEnabled)
                    {
                        // With only the left edge enabled, the left half counts; e.g. 100 to 130
                        // for xEnd 100 and xStart 160.
                        xLeftEnder = xEnd;
                        xRightEnder = xEnd + (xStart - xEnd) / 2.0;
                    }
                    else
                    {
                        // With only the right edge enabled, the right half counts: 130 to 160 in
                        // the same example.
                        xLeftEnder = xEnd + (xStart - xEnd) / 2.0;
                        xRightEnder = xStart;
                    }
                    // The interval is half-open, so a point exactly at xRightEnder misses.
                    if(localPos.getX() >= xLeftEnder && localPos.getX() < xRightEnder)
                        return true;
                }
            }
        }
        return false;
    }


    @Override
    protected double zeroOffset(final Object evt, final double clipStart,
        final CursorControl owner, final MuteableItem channel)
    {
        return super.zeroOffset(evt, clipStart, owner, channel);
    }


    @Override
    protected double toViewX(final Object evt, final double clipStart)
    {
        return super.toViewX(evt, clipStart);
    }


    /**
     * Call this with at least one true argument; the values are read on the next point test.
     */
    public void setEdges(final boolean left, final boolean right)
    {
        leftEnabled = left;
        rightEnabled = right;
    }


    /**
     * The event must be a PathConnector, and the cast selects the typed overload above.
     */
    @Override
    public boolean eventIntersectsRect(final Object event,
        final CursorControl cursor, final PathConnector clip, final double clipDuration,
        final double x, final double clipStart00, final int radius,
        final DoubleRectangle localRect)
    {
        return eventIntersectsRect((PathConnector) event, cursor, clip, clipDuration, x, clipStart00, radius, localRect);
    }


    @Override
    public boolean eventContainsPoint(final Object event,
        final CursorControl cursor, final PathConnector clip, final double clipDuration,
        final double itemDuration, final double clipStart00, final double x,
        final double y, final int radius, final DoublePoint localPos)
    {
        return eventContainsPoint((PathConnector) event, cursor, clip, clipDuration, itemDuration, clipStart00, x, y,
            radius, localPos);
    }
}
