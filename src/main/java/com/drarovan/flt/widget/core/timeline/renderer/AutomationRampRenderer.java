/*
 * Draws an automation lane as a connected line, or as a filled area when the renderer is locked,
 * built up one segment per breakpoint. setupDraw resets the per-clip state. paintNoteBody is then
 * called for each breakpoint in order and extends the path from the previous point with a hold,
 * linear or slope segment, and resetDraw finishes the path out to the clip end. The fields
 * clampedValue (the x where the path ends) and startValue and endValue (y values) carry the path
 * between these calls, with negative infinity meaning there is no point yet. drawSegment builds,
 * clips and paints each piece.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.LineSegment;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.ClipSource;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.AlternateSourceView;
import unnamed.CursorControl;
import unnamed.Breakpoint;
import unnamed.Envelope5;
import unnamed.EventListUtils;
import unnamed.InterpolationMode;
import unnamed.ItemClickHandler;
import unnamed.LockedSourceView;
import unnamed.ModelSource;
import unnamed.MuteableItem;
import unnamed.NoteExpressions;
import unnamed.NumericValue;
import unnamed.PathConnector;
import unnamed.Target;
import unnamed.TimelineFormatter;
import unnamed.TransposeParameter;
import unnamed.ValueFormat;
import unnamed.Lane;
import unnamed.ViewBase;
import unnamed.NoteFilter;
import com.drarovan.base.geom.Bounds;
import unnamed.NoteGroup;

public class AutomationRampRenderer extends BaseNoteRenderer
{
    /**
     * When true, segments are filled down to a baseline instead of stroked, and excluded-item
     * styling is off.
     */
    private boolean locked;
    /**
     * Items whose line is drawn wider when one of them is the last drawn item; may be null.
     */
    private List excludedItems;
    /**
     * Only whether this is null is read: non-null makes getEffectiveSource use the clip's
     * AlternateSourceView.
     */
    private Envelope5 model2;
    /**
     * The x where the path currently ends, which is where the next segment starts.
     */
    protected double clampedValue;
    /**
     * The y of the path's current end, or negative infinity when the next segment has no start
     * point.
     */
    protected double startValue;
    /**
     * The y held flat to the clip end when no breakpoint was painted; negative infinity until a
     * breakpoint or resetDraw sets it.
     */
    protected double endValue;
    /**
     * The clipped segment from the last drawSegment call that got past both early returns; cleared
     * by setupDraw.
     */
    protected LineSegment lastSegment;
    /**
     * The interpolation of the last segment drawn, reused by resetDraw for the tail up to the clip
     * end.
     */
    private InterpolationMode curveType;
    /**
     * Whether the current segment is painted: paintNoteBody sets it from !isEnabled() or the hold
     * flag, and resetDraw forces it on for a flat tail.
     */
    private boolean hasDrawn;
    private boolean holdEnabled;
    /**
     * Copies hasDrawn after each painted segment, so the following segment is painted too; cleared
     * in setupDraw.
     */
    private boolean wasDrawn;


    /**
     * Passes collapsed on as locked, with draggedEvents false and no excluded items.
     */
    public AutomationRampRenderer(final GraphicsContext graphics, final Target layoutSettings,
        final ValueQuantizer quantizer, final ClipSource source, final NoteFilter formatter,
        final Bounds bounds,
        final boolean collapsed, final NoteGroup itemClickHandler, final long clipOffset, final int lane)
    {
        this(graphics, layoutSettings, quantizer, source, formatter, bounds, false, null, collapsed, itemClickHandler,
            clipOffset, lane);
    }


    public AutomationRampRenderer(final GraphicsContext graphics,
        final Target layoutSettings, final ValueQuantizer quantizer,
        final ClipSource source, final NoteFilter formatter, final Bounds bounds,
        final boolean draggedEvents, final List excludedItems, final boolean locked,
        final NoteGroup itemClickHandler, final long clipOffset, final int lane)
    {
        super(graphics, layoutSettings, quantizer, source, formatter, bounds, draggedEvents, itemClickHandler, clipOffset,
            lane);
        this.locked = locked;
        this.excludedItems = excludedItems;
    }


    @Override
    public void setupDraw(final double clipStart,
        final double clipEnd, final Envelope5 clip,
        final Lane valueSource, final CursorControl owner,
        final PathConnector channel, final boolean isAutomationMode)
    {
        super.setupDraw(clipStart, clipEnd, clip, valueSource, owner,
            channel, isAutomationMode);

        // This must run before the first paintNoteBody of a clip, since it drops the previous
        // clip's path state.
        lastSegment = null;
        final double leftBound = range.getLeft();
        final double rightBound = range.getRight();
        // Example: with range 0..800, a clip start at x -40 gives clampedValue 0, and one at x 950
        // gives 800.
        clampedValue = Math.min(Math.max(timeToX(clipStart), leftBound), rightBound);
        // Negative infinity marks that no breakpoint has been seen yet; paintNoteBody and
        // resetDraw test for it.
        startValue = Double.NEGATIVE_INFINITY;
        endValue = Double.NEGATIVE_INFINITY;
        wasDrawn = false;
    }


    @Override
    public void resetDraw(final double clipStart00, final double clipEnd,
        final Envelope5 clip, final Lane valueSource,
        final CursorControl owner,
        final PathConnector channel,
        final boolean currentTrackSelected)
    {
        super.resetDraw(clipStart00, clipEnd, clip, valueSource, owner, channel,currentTrackSelected);
        final GraphicsContext context = getGraphics();
        final double leftBound = range.getLeft();
        final double rightBound = range.getRight();

        // The clip end's x, clamped into the range like the start.
        final double endx = Math.min(Math.max(timeToX(clipEnd), leftBound), rightBound);
        final double clipStart = getStartOffset();

        // The owner is preferred over the channel as the value source, and whichever is used must
        // be a ModelSource.
        final ModelSource param = (ModelSource) (owner != null ? owner : channel);
        // If no breakpoint was painted, the whole clip takes the envelope's value at its start,
        // converted to a y.
        if(endValue == Double.NEGATIVE_INFINITY)
        {
            endValue = getAutomationValue(NoteExpressions.valueAt(clip.getEvents(), valueToPosition(clipStart, clip),
                getContent(), true), clip, param, getContent());
        }
        // Nothing is drawn when the path already reaches the clip end, e.g. clampedValue 620 with
        // endx 600.
        if(clampedValue < endx)
        {
            applyLineStyle(context, owner, channel, false);
            // A previous segment exists, so it is continued with the same interpolation, drawn
            // selected if the last breakpoint was a hold.
            if(!Double.isInfinite(startValue) && curveType != null)
            {
                context.setColor(getFillColor(false, currentTrackSelected||holdEnabled, owner, channel, false));
                drawSegment(context, endx, startValue, curveType, 0, clipStart00, clipEnd, param);
            }
            else
            {
                // With no previous point, a flat line is drawn at endValue, painted because
                // hasDrawn is forced on.
                hasDrawn = true;
                startValue = endValue;
                context.setColor(getFillColor(false, currentTrackSelected, owner, channel, false));
                context.moveTo(clampedValue, endValue);
                drawSegment(context, endx, endValue, InterpolationMode.HOLD, 0, clipStart00, clipEnd, param);
            }
        }
        // Leaves the normal line width set for whatever draws next.
        applyLineStyle(context, owner, channel, false);
    }


    protected void applyLineStyle(final GraphicsContext context, final CursorControl owner, final MuteableItem channel,
        final boolean excluded)
    {
        // The width is twice getLineWidth, or three times for an excluded line; e.g. 1.5 gives 3.0
        // or 4.5.
        context.setLineWidth(((excluded ? 3 : 2) * getLineWidth()));
    }


    /**
     * Called once per breakpoint in time order; y is the breakpoint's x position (it is compared
     * with x values) and noteValue is its y. Each call moves clampedValue and startValue to this
     * point for the next call.
     */
    @Override
    protected void paintNoteBody(final Breakpoint eventData,
        final CursorControl owner, final MuteableItem channel, final int layer,
        final GraphicsContext context,
        final double draggedEventsOffset, final double y,
        final double noteValue, final boolean isInside, final double alpha,
        final boolean currentTrackSelected, final boolean hold,
        final boolean isLastEvent, final double clipStart00,
        final double gridX, final boolean isDisabled)
    {
        final boolean isExcluded = isLocked();
        final boolean itemSelected = hold || isDisabled;
        // Excluded styling applies only when the renderer is unlocked and the last drawn item is
        // in excludedItems.
        final boolean relativeLine = !isExcluded && excludedItems != null && excludedItems.contains(getLastDrawn());
        applyLineStyle(context, owner, channel, relativeLine);
        context.setColor(getFillColor(isInside, itemSelected, owner, channel, relativeLine));
        // This segment is painted when the renderer is disabled or the breakpoint holds; wasDrawn
        // can still force painting in drawSegment.
        hasDrawn = !isEnabled() || hold;
        holdEnabled = hold;
        final ModelSource param = (ModelSource) (owner != null ? owner : channel);
        // Segments after the first end half a pixel right of the breakpoint's x, and the next
        // segment starts from there.
        final double curEnd = y + 0.5;
        // For the first breakpoint of a clip, the path starts at the clip start's x (clamped to
        // the range) and holds the breakpoint's value flat up to it.
        if(startValue == Double.NEGATIVE_INFINITY)
        {
            startValue = noteValue;
            endValue = noteValue;
            final double leftBound = range.getLeft();
            final double start = Math.min(Math.max(leftBound, timeToX(clipStart00)), range.getRight());
            if(!isExcluded)
                context.moveTo(start, noteValue);
            curveType = InterpolationMode.HOLD;
            if(y > start)
                drawSegment(context, y, noteValue, curveType, alpha, clipStart00, gridX, param);
        }
        else
        {
            // Later breakpoints use hold when the track is selected, linear when alpha is zero,
            // and otherwise a slope sampled along the envelope.
            curveType = currentTrackSelected ? InterpolationMode.HOLD : alpha == 0 ? InterpolationMode.LINEAR : InterpolationMode.SLOPE;
            drawSegment(context, curEnd, noteValue, curveType, alpha, clipStart00, gridX, param);
        }
        // Past the lane's right edge or the clip end, the next breakpoint starts over as if it
        // were the first.
        boolean rightClip = y > range.getRight() || y > timeToX(
            gridX);
        if(rightClip)
            startValue = Double.NEGATIVE_INFINITY;
        else
            startValue = noteValue;
        clampedValue = curEnd;

        // Unlocked lines get their color back without the excluded tint and keep the line width
        // chosen above.
        if(!isExcluded)
        {
            context.setColor(getFillColor(isInside, itemSelected, owner, channel, false));
            applyLineStyle(context, owner, channel, relativeLine);
        }
    }


    /**
     * Adds one piece of path from (clampedValue, startValue) to (endx, endy), trimmed to the
     * clip's visible span.
     */
    protected void drawSegment(final GraphicsContext context,
        final double endx, final double endy,
        final InterpolationMode alpha, final double gridquant,
        final double clipStart00, final double gridWidth,
        final ModelSource param)
    {
        // The drawable x span runs from the clip start to one pixel past the clip end, allowed up
        // to 5 pixels beyond the lane range on each side; e.g. range 0..800 with the clip start at
        // x -30 gives leftClip -5.
        final long leftClip = (long) Math.max(timeToX(clipStart00), range.getLeft() - 5);
        final long rightClip = (long) Math.min(timeToX(gridWidth) + 1.0, range.getRight() + 5);
        // For an empty span, such as a clip wholly left of the view, nothing is drawn and
        // lastSegment keeps its value.
        if(rightClip <= leftClip)
            return;

        final LineSegment seg;
        LineSegment clip;
        // With no start point, the segment is a flat line at endy from the span's left edge, and
        // it is not clipped.
        if(Double.isInfinite(startValue))
        {
            seg = new LineSegment(leftClip, endy, endx, endy);
            clip = seg;
        }
        else
        {
            final LongRectangle clipRegion = new LongRectangle(leftClip, 0, rightClip - leftClip, getEndLayer().getHeight());

            // A hold keeps the start value all the way to the end x; a segment of zero or negative
            // width uses endy instead.
            seg = new LineSegment(clampedValue, startValue, endx,
                alpha.equals(InterpolationMode.HOLD) && endx > clampedValue ? startValue : endy);

            // Clipped to the span and the full height of the end layer; the result is null when
            // the segment falls outside.
            clip = LineSegment.clip(seg, clipRegion);
        }
        if(clip == null)
            return;

        final Envelope5 event = getClip();
        final NumericValue content = getContent();
        context.moveTo(clip.getX1(), clip.getY1());
        // The segment is painted only when this segment or the previous one was flagged; otherwise
        // the path is only moved.
        if((hasDrawn || wasDrawn))
        {
            final boolean isLocked = isLocked();
            // An unlocked hold runs flat to the clipped end, then steps vertically to the new
            // value unless the right end was cut off.
            if(!isLocked && alpha.equals(InterpolationMode.HOLD))
            {
                context.lineTo(clip.getX2(), startValue);
                if(endy != startValue && seg.getX2() == clip.getX2())
                    context.lineTo(clip.getX2(), endy);
            }
            else if(event == null || alpha.equals(InterpolationMode.LINEAR) || (clampedValue == endx))
            {
                // A straight line is used when there is no clip, the mode is linear, or the
                // segment has no width.
                context.lineTo(clip.getX2(), clip.getY2());
            }
            else if(alpha.equals(InterpolationMode.S_CURVE) || alpha.equals(InterpolationMode.SLOPE))
            {
                // Slope and S-curve shapes are sampled from the envelope, with the breakpoint's
                // automation value subtracted from each position before the lookup.
                final Breakpoint currentEvent = getCurrent();
                final double localOffsetValue = getAutomationValue(currentEvent, param);
                final List notes = event.getEvents();
                final double clipPosition = valueToPosition(xToTime(clip.getMinX()), event);
                final double firstValue = getAutomationValue(
                    NoteExpressions.valueAt(notes, clipPosition - localOffsetValue, content, true),
                    event, param, content);
                // The curve restarts at the envelope's value at the clip's left x, not at
                // startValue.
                context.moveTo(clip.getMinX(), firstValue);
                // Sample the curve once per pixel column
                for(double beat = Math.floor(clip.getMinX()) + 1.0; beat <= clip.getMaxX() + 1.0; beat += 1.0)
                {
                    final double posInPixels = valueToPosition(xToTime(beat), event);
                    final double value = NoteExpressions.valueAt(notes, posInPixels - localOffsetValue, content, false);
                    final double autValue = getAutomationValue(value, event, param, content);
                    context.lineTo(beat, autValue);
                }
            }

            // When locked, the shape is closed down to a baseline y and filled instead of stroked.
            if(isLocked)
            {
                final double rightEdge;
                // The baseline depends on a TransposeParameter's anchor: with offset 40 and scale
                // 100, MIN gives 140, MAX gives 40, CENTER gives 90, and any other anchor gives
                // the y of the content's default value. Content of any other type uses 140.
                if(content instanceof TransposeParameter)
                {
                    final TransposeParameter transposeParameter = (TransposeParameter) content;
                    if(transposeParameter.getAnchor().equals(ValueFormat.MIN))
                        rightEdge = getRightBound();
                    else if(transposeParameter.getAnchor().equals(ValueFormat.MAX))
                        rightEdge = getEndX();
                    else if(transposeParameter.getAnchor().equals(ValueFormat.CENTER))
                        rightEdge = offset + scale / 2;
                    else
                    {
                        final double auParam = NoteExpressions.defaultFor(content);
                        rightEdge = getAutomationValue(auParam, event, param, content);
                    }
                }
                else
                {
                    rightEdge = getRightBound();
                }
                if(alpha.equals(InterpolationMode.HOLD))
                {
                    // A hold fills a rectangle between startValue and the baseline over whole
                    // pixels; e.g. x 10.4 to 20.2 gives x 10 and width 11.
                    final double width = Math.ceil(clip.getX2()) - Math.floor(clip.getX1());
                    final double height = Math.abs(rightEdge - startValue);
                    if(width > 0 && height > 0)
                        context.addRect(Math.floor(clip.getX1()), Math.min(rightEdge, startValue), width,
                            height);
                }
                else
                {
                    // Other modes close the path by going down to the baseline at the right end
                    // and back at the left end.
                    context.lineTo(Math.ceil(clip.getX2()), rightEdge);
                    context.lineTo(Math.floor(clip.getX1()), rightEdge);
                }
                context.fill();
            }
            else
            {
                // Unlocked segments end the layer instead of filling it.
                context.endLayer();
            }
            wasDrawn = hasDrawn;

        }
        // Recorded whether or not anything was painted.
        lastSegment = clip;
    }


    /**
     * The track the renderer draws for: its target, as {@link #getModel}; subclasses narrow it to
     * their lane widget.
     */
    public Target getTrackContext()
    {
        return getModel();
    }


    /**
     * Converts a time to a position in the envelope, through the view that getEffectiveSource
     * chooses.
     */
    protected double valueToPosition(final double value, final Envelope5 clip)
    {
        final ViewBase source = getEffectiveSource();
        return EventListUtils.toPosition(source, value, clip);
    }


    /**
     * The y of a value of the content on the lane: its place in the content's range within the
     * renderer's band, the maximum at the top.
     */
    protected double getAutomationValue(final double value, final Envelope5 clip,
        final ModelSource param, final NumericValue content)
    {
        return offset + TimelineUtils.valueToPosition(content, scale, value, getNoteMargin());
    }


    /** The y of a value of the content on the lane, as {@link #getAutomationValue(double, Envelope5, ModelSource, NumericValue)}. */
    protected double valueToPosition(final double value, final Envelope5 clip,
        final ModelSource param, final NumericValue content)
    {
        return getAutomationValue(value, clip, param, content);
    }


    /**
     * Reads the breakpoint's value through its AutomationValue adapter, or returns 0 when the
     * breakpoint has none.
     */
    protected double getAutomationValue(final Breakpoint event,
        final ModelSource clipEvtParent)
    {
        final com.drarovan.flt.document.core.iface.clipboard.automation.AutomationValue auEvt =
            (com.drarovan.flt.document.core.iface.clipboard.automation.AutomationValue) event
                .getAdapter(com.drarovan.flt.document.core.iface.clipboard.automation.AutomationValue.class);
        return auEvt != null ? auEvt.getValue() : 0;
    }


    protected long getEndX()
    {
        // The band's offset, used as the baseline for a MAX anchor.
        return offset;
    }


    protected long getRightBound()
    {
        // The band's offset plus its scale, used as the baseline for a MIN anchor and for content
        // that is not a TransposeParameter.
        return offset + scale;
    }


    /**
     * Both view conversions drop the fraction from timeToX, so 12.8 becomes 12.0.
     */
    @Override
    protected double toViewX(final Object event, final double itemOffset)
    {
        return (long) timeToX(itemOffset);
    }


    @Override
    protected double toViewEnd(final Object event, final double itemDuration)
    {
        return (long) timeToX(itemDuration);
    }


    public boolean isLocked()
    {
        return locked;
    }


    /**
     * Takes effect on the next paintNoteBody; null turns the excluded styling off.
     */
    public void setExcludedItems(final List excludedItems)
    {
        this.excludedItems = excludedItems;
    }


    public void setModel(final Envelope5 model2)
    {
        this.model2 = model2;
    }


    /**
     * Whether the source is locked: the renderer was made locked.
     */
    protected boolean isLockedSource()
    {
        return locked;
    }


    /**
     * Whether an alternate model was set with {@link #setModel}.
     */
    protected boolean isModel2Enabled()
    {
        return model2 != null;
    }


    /**
     * A locked renderer uses the clip's LockedSourceView even when a model was set. Otherwise a
     * set model selects the AlternateSourceView, and the clip itself is the default; getClip()
     * must not be null.
     */
    protected ViewBase getEffectiveSource()
    {
        final Envelope5 clip = getClip();
        if(isLockedSource())
            return (ViewBase) clip.getAdapter(LockedSourceView.class);
        if(isModel2Enabled())
            return (ViewBase) clip.getAdapter(AlternateSourceView.class);
        return (ViewBase) clip;
    }
}
