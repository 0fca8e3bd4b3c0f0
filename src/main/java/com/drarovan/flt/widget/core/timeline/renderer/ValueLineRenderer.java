/*
 * Draws a strip along the bottom of a row between each pair of consecutive events, tinted by how
 * the value changes against the time between them. renderClip resets state through beginEvents,
 * then calls drawItem for every event until cancelled. drawItem paints from the previous event to
 * the current one and then remembers the current one. lastEvent and lastTime carry that pair
 * between calls, while leftBound and rightBound hold the clip's x extent; only getBounds and
 * computeBounds give geometry, and the other geometry and hit-test methods throw
 * IllegalStateException, including through the Object overloads.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.LaneLayout;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.CursorControl;
import unnamed.BoundedValue;
import unnamed.Checks;
import unnamed.ClipOwner;
import unnamed.ClipRenderListener;
import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.EventGeometry;
import unnamed.EventListView;
import unnamed.EventStyle;
import unnamed.Grid;
import unnamed.ItemMark;
import unnamed.MuteableItem;
import unnamed.PathConnector;
import unnamed.SurfaceMarker;
import unnamed.Target;
import unnamed.TimedItem;
import unnamed.TimelineFormatter;

public class ValueLineRenderer extends BoxRenderer implements EventGeometry,
    ClipRenderListener<BoundedValue, ClipOwner, Cursor2, EventListView, Grid, ItemMark>
{
    /**
     * The previous event of the clip; null before the first event, which therefore draws nothing.
     */
    private TimedItem lastEvent;
    /**
     * The time of the previous event, which becomes the strip's left end.
     */
    private double lastTime;
    /**
     * The clip's x extent, set in beginEvents; strips are clamped to it.
     */
    private double leftBound;
    private double rightBound;


    public ValueLineRenderer(final GraphicsContext graphics, final AbstractNoteTimelineWidget bf,
        final ValueQuantizer quantizer, final TimelineFormatter formatter,
        final Bounds bounds)
    {
        super(graphics, bf, quantizer, formatter, bounds);
    }

    public ValueLineRenderer(final GraphicsContext graphics, final AbstractNoteTimelineWidget bf,
        final ValueQuantizer quantizer, final TimelineFormatter formatter,
        final Rectangle bounds)
    {
        this(graphics, bf, quantizer, formatter, Bounds.of(bounds));
    }


    /**
     * Nothing happens per clip here; per-clip state is reset in beginEvents, which renderClip
     * calls.
     */
    @Override
    public void beginClip(final double clipStart,
        final double clipDuration, final int flags, final int color)
    {

    }


    @Override
    public void drawItem(final TimedItem event, final EventListView list, final Grid note,
        final ItemMark mark, final double clipStart,
        final int idx, final double clipStart00, final double clipEnd)
    {
        // Skipped for the first event, which only seeds lastTime and lastEvent.
        if(lastEvent != null)
        {
            final DoubleRectangle bounds = getBounds(event, list, note, mark, clipStart, idx, clipStart00, clipEnd);
            final double x = bounds.getX();
            final double y = bounds.getY();
            final double w = bounds.getWidth();
            final double h = bounds.getHeight();
            // The arguments map onto drawEventWithFlags by position: the event time, the
            // selection, whether the event is inside the paint range, then the strip's x, y, width
            // and height.
            final boolean isSelected = getSelection().contains(event);
            drawEventWithFlags(getGraphics(), event,(EventStyle)note.getStyle(), clipStart, isSelected,
                isInside(event), x, y, w, h, clipStart00, clipEnd);
        }
        // Updated even for the first event, so the next call has a previous point.
        lastTime = clipStart;
        lastEvent = event;
    }


    @Override
    public boolean isClipped()
    {
        return true;
    }


    /**
     * The strip runs from the previous event's x to this event's x, is timeToX(3L) high, and rests
     * on the row's bottom edge (start tick plus row height). Example: with bounds 50..400, a
     * previous x of 30 and a current x of 120 give x 50 and width 70; a current x left of the
     * start gives width 0.
     */
    public DoubleRectangle computeBounds(final TimedItem event,
        final EventListView list, final Grid note,
        final ItemMark mark, final double clipStart,
        final int idx, final double clipStart00, final double clipEnd)
    {
        final LaneLayout trackBounds = getLayoutSettings();
        final double leftPos = timeToX(lastTime);
        final double rightPos = timeToX(clipStart);
        final double height = timeToX(3L);
        final double y = trackBounds.getStartTick() + trackBounds.getRowHeight() - height;

        final double startPos = Math.max(leftBound, leftPos);
        final double width = Math.max(0,Math.min(rightBound,rightPos) - startPos);
        return new DoubleRectangle(startPos, y, width, height);
    }


    public DoubleRectangle getBounds(final TimedItem event,
        final EventListView list, final Grid note,
        final ItemMark mark, final double clipStart,
        final int idx, final double clipStart00, final double clipEnd)
    {
        return computeBounds(event, list, note, mark, clipStart, idx, clipStart00, clipEnd);
    }


    /**
     * Point hit tests are not supported here; the Object overload below also ends up at this
     * method.
     */
    public boolean eventContainsPoint(final TimedItem event,
        final CursorControl owner, final PathConnector channel,
        final double clipStart, final double clipEnd, final double clipStart0,
        final double x, final double y, final int flags,
        final DoublePoint localPos)
    {
        throw new IllegalStateException("Use the other eventContainsLocation instead.");
    }


    public boolean eventIntersectsRect(final TimedItem event,
        final CursorControl owner, final PathConnector channel,
        final double clipStart, final double clipEnd, final double clipStart0,
        final int flags, final DoubleRectangle localRect)
    {
        throw new IllegalStateException("Use the other eventBoundsIntersectWithRect instead.");
    }


    public DoubleRectangle getEventBounds(final TimedItem event,
        final CursorControl owner, final PathConnector channel, final double clipStart,
        final double clipEnd, final double clipStart0,
        final long currentTime)
    {
        throw new IllegalStateException("Use the other getBounds instead.");
    }


    /**
     * Per-event geometry from the base class does not apply: each of these hooks throws, and
     * strips are placed only through getBounds.
     */
    @Override
    protected double measureWidth(final Object evt, final double clipStart)
    {
        throw new IllegalStateException("Use getBounds instead.");
    }


    @Override
    protected double getItemSpan(final Object event, final double clipStart)
    {
        throw new IllegalStateException("Use getBounds instead.");
    }


    @Override
    protected double toViewX(final Object evt, final double clipStart)
    {
        throw new IllegalStateException("Use getBounds instead.");
    }


    @Override
    protected double getItemExtent(final Object event, final double clipStart)
    {
        throw new IllegalStateException("Use getBounds instead.");
    }


    @Override
    protected double toViewEnd(final Object evt, final double clipStart)
    {
        throw new IllegalStateException("Use getBounds instead.");
    }


    @Override
    protected double zeroOffset(final Object evt, final double clipStart,
        final CursorControl owner, final MuteableItem channel)
    {
        throw new IllegalStateException("Use getBounds instead.");
    }


    @Override
    public double getWidthPosition(final Object evt, final double clipStart)
    {
        throw new IllegalStateException("Use getBounds instead.");
    }


    @Override
    public void endEvents(final double evtStart,
        final double evtEnd, final SurfaceMarker itemList)
    {

    }


    /**
     * Clears the pair so the first event of a clip has no predecessor, and converts the clip's
     * start and end times to the x bounds.
     */
    @Override
    public void beginEvents(final double clipStart,
        final double clipDuration, final SurfaceMarker itemList)
    {
        lastEvent = null;
        lastTime = clipStart;
        leftBound = timeToX(clipStart);
        rightBound = timeToX(clipDuration);
    }


    @Override
    public void endClip()
    {

    }


    @Override
    public void onLayoutEvent(final BoundedValue clipFactory,
        final ClipOwner owner, final PathConnector channel,
        final Cursor2 clip, final double clipStart,
        final double clipDuration, final double selectionStart,
        final double selectionEnd, final double selectionStart0,
        final double playbackPos, final double evtStart, final double evtEnd,
        final int crossFadeMode, final boolean fadingIn,
        final boolean fadingOut, final boolean valuePlaying,
        final boolean isStopped, final boolean isSelectedTrack,
        final boolean isExternalEditor)
    {

    }


    @Override
    public void renderClip(final EventListView list, final Grid note,
        final ItemMark mark, final Cursor2 clip, final double clipStart,
        final double clipDuration, final double clipStart00, final double clipEnd,
        final double gridWidth, final double quantRate,
        final double evtStart, final double evtEnd, final int flags,
        final boolean isExternalEditor, final boolean scrollRow, final boolean isLastRow,
        final boolean hAttackDim, final boolean isSelected, final boolean showRowLabels)
    {
        final SurfaceMarker itemList = list.getEventList();
        // The range starts at clipStart plus clipStart00 and is clipDuration long, while events
        // are placed at clipStart plus their own offset.
        final double intLoop = clipStart + clipStart00;
        final double intEvtDuration = intLoop + clipDuration;
        final List events = itemList.getEvents();
        beginEvents(intLoop, intEvtDuration, itemList);
        for(final Object eventInternal : events)
        {
            // Cancellation stops the loop before the next event, but endEvents still runs.
            if(isCancelled())
                break;
            final TimedItem event = (TimedItem) eventInternal;
            final double evtStart0 = clipStart + event.getOffset();
            // The flags go into drawItem's idx position.
            drawItem(event, list, note, mark, evtStart0, flags, intLoop, intEvtDuration);
        }
        endEvents(intLoop, intEvtDuration, itemList);
    }


    /**
     * Whether the event's time lies in the time range of the paint pass (see setRange).
     */
    protected boolean isInside(final TimedItem event)
    {
        return event.getTime() >= getRangeStart() && event.getTime() <= getRangeEnd();
    }

    protected void drawEventWithFlags(final GraphicsContext context, final TimedItem event,
        final EventStyle lookAndFeel, final double evtTransposition,
        final boolean gridAreaOnly, final boolean isSelected, final double clipStart,
        final double clipEnd, final double clipEnd0,
        final double itemHeight, final double clipStart0,
        final double clipEnd1)
    {
        // Passes its arguments on to drawEventBox in the same order, with gridAreaOnly arriving as
        // draggedEvent.
        drawEventBox(context, event, lookAndFeel, evtTransposition, gridAreaOnly, clipStart, clipEnd, clipEnd0,
            itemHeight, clipStart0, clipEnd1);
    }


    /**
     * Uses the ratio of the value change to the time-map distance from lastTime to this event. A
     * ratio of 1 draws nothing, a ratio below 1 draws a red strip, and a ratio above 1 a cyan one,
     * more opaque the further the ratio is from 1.
     */
    public void drawEventBox(final GraphicsContext context, final TimedItem event,
        final EventStyle lookAndFeel, final double evtTransposition,
        final boolean draggedEvent, final double clipStart,
        final double clipEnd, final double clipEnd0,
        final double itemHeight, final double clipStart0,
        final double clipEnd1)
    {
        // Only reached through drawItem, which checks lastEvent first.
        assert Checks.expect(lastEvent != null);
        final double durDiff = event.getValue() - lastEvent.getValue();
        final double durEvt = lookAndFeel.getTimeMap().distance(lastTime, evtTransposition);
        // A zero or negative distance counts as a ratio of 1, so nothing is drawn.
        final double fillRateSat = durEvt > 0 ? (durDiff / durEvt) : 1.0;

        if(Math.abs(fillRateSat - 1.0) < 1.0e-6)
            return;
        // The x, y, width and height are truncated to whole pixels and intersected with the range;
        // an empty result draws nothing.
        final LongRectangle rect = range.intersect((long) clipStart, (long) clipEnd, (long)
            clipEnd0, (long) itemHeight);

        if(!rect.isEmpty())
        {
            context.addRect(rect);

            // Example: a value going from 10 to 12 over distance 4 gives 0.5, hue 0 with alpha 0.2
            // + 0.35 = 0.55; 10 to 14 over distance 2 gives 2.0, hue 180 with alpha 0.9.
            if(fillRateSat < 1.0)
                context.setColor(Color2.fromHsv(0.0f, 0.7f, 0.8f).withAlpha((float)
                    (0.2 + 0.7 * (1.0 - fillRateSat))));
            else
                context.setColor(Color2.fromHsv(180.0f, 0.7f, 0.8f).withAlpha((float) (0.2 +
                    0.7 * (fillRateSat - 1.0))));
            context.fill();
        }
    }


    public LaneLayout getLayoutSettings()
    {
        // Reads the end layer from the superclass directly, because getEndLayer below calls this
        // method and would recurse without end if called here.
        return (LaneLayout) super.getEndLayer();
    }

    @Override
    public boolean eventIntersectsRect(final Object event, final CursorControl owner, final PathConnector channel, final double clipStart, final double clipEnd, final double clipStart0, final int flags, final DoubleRectangle localRect) {
        return this.eventIntersectsRect((TimedItem)event, owner, channel, clipStart, clipEnd, clipStart0, flags, localRect);
    }

    @Override
    public boolean eventContainsPoint(final Object event, final CursorControl owner, final PathConnector channel, final double clipStart, final double clipEnd, final double clipStart0, final double x, final double y, final int flags, final DoublePoint localPos) {
        return this.eventContainsPoint((TimedItem)event, owner, channel, clipStart, clipEnd, clipStart0, x, y, flags, localPos);
    }

    @Override
    public DoubleRectangle getEventBounds(final Object event, final CursorControl owner, final PathConnector channel, final double clipStart, final double clipEnd, final double clipStart0, final long currentTime) {
        return this.getEventBounds((TimedItem)event, owner, channel, clipStart, clipEnd, clipStart0, currentTime);
    }

    @Override
    public Target getEndLayer() {
        // The layer is a LaneLayout that must also be a Target.
        return (Target) getLayoutSettings();
    }
}
