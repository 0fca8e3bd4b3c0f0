/*
 * Renders lane entries inside a fixed horizontal strip whose top is rangeStart and whose height is
 * rangeSize. drawRange saves the graphics and clips them to the strip between two times;
 * finishDrawing restores them. Hit testing accepts points inside the strip and near the entry's
 * start time. The Object-typed overrides cast their item to LaneEntry and forward it to the typed
 * methods, and the abstract drawItem and computeBounds leave the look and the bounds to
 * subclasses.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractNoteTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;
import unnamed.Grid;
import unnamed.CursorControl;
import unnamed.MuteableItem;
import unnamed.PathConnector;
import unnamed.RangeContext;
import unnamed.LaneEntry;
import unnamed.RangePainter;
import unnamed.Target;
import unnamed.PaintLayer;
import unnamed.ViewSettings;

public abstract class RangeLaneRenderer extends BoxRenderer implements RangePainter {
    /**
     * Set from the constructor's rx and ry; measureWidth and zeroOffset return these two values.
     */
    protected final double rangeStart;
    protected final double rangeSize;

    public RangeLaneRenderer(GraphicsContext graphicsContext, final AbstractNoteTimelineWidget swimlane, ValueQuantizer convertValue,
                             ViewSettings scaleConverter, Bounds info, int event, double rx, double ry) {
        super(graphicsContext, swimlane, convertValue, scaleConverter, info);
        this.rangeStart = rx;
        this.rangeSize = ry;
    }

    @Override
    public void drawRange(final double start, final double end, final RangeContext params) {
        final GraphicsContext g = getGraphics();
        // When there are no graphics, nothing is saved; finishDrawing makes the same check, so
        // save and restore stay balanced.
        if (g != null) {
            final double startPos = timeToPixels(start);
            final double endPos = timeToPixels(end);
            g.save();
            g.rectangle(startPos, rangeStart, endPos - startPos, rangeSize);
            g.clip();
        }
    }

    @Override
    public void finishDrawing(double start, double end, RangeContext params) {
        GraphicsContext g = getGraphics();
        if (g != null) {
            g.restore();
        }
    }

    /**
     * The zone's layout is passed on as a PaintLayer, or null when there is no zone.
     */
    public DoubleRectangle getRangeBounds(final LaneEntry it, final CursorControl zone, final PathConnector value, final double time, final double offset, final double length, long hintFlags) {
        PaintLayer swimlaneLayout = zone != null ? (PaintLayer) zone.getLayout() : null;
        return computeBounds(it, swimlaneLayout, value, time, offset, length, hintFlags);
    }

    /** Draws one entry of the lane in the given layer, with its selection, hover and press state. */
    public abstract void drawItem(LaneEntry entry, PaintLayer layer, Grid clip, PathConnector connector, double position, double start, double end, int index, boolean selected, boolean hovered, boolean pressed);

    public abstract DoubleRectangle computeBounds(final LaneEntry it, final PaintLayer swimlaneLayout, final PathConnector value, final double time, final double offset, final double length, long hintFlags);

    /**
     * Only the entry's time and the strip are checked; the length plays no part.
     */
    public boolean hitTest(final LaneEntry it, final CursorControl zone, final PathConnector value, final double time, final double offset, final double length, final double startTime, final double duration, int selectedIndex, final DoublePoint point) {
        final double y = point.getY();
        // The strip's bottom edge is excluded.
        if (!(y >= rangeStart && y < rangeStart + rangeSize)) {
            return false;
        }

        final double pos = timeToPixels(time);
        final double x = point.getX();
        // With the entry at pixel 100 and a fuzz of 6, x must lie strictly between 94 and 105.
        long fuzz = scaleTime(6L);
        return (x > pos - fuzz && x < pos + fuzz - 1);
    }

    public boolean intersectsRange(final LaneEntry it, final CursorControl zone, final PathConnector value, final double time, final double offset, final double length, int selectedIndex, final DoubleRectangle rect) {
        // Calls super.intersects directly, because this class's own intersects forwards here and
        // would recurse.
        return super.intersects(it, zone, value, time, offset, length, selectedIndex, rect);
    }

    @Override
    protected double measureWidth(final Object it, final double time) {
        return rangeSize;
    }

    @Override
    protected double zeroOffset(final Object it, final double time, final CursorControl startOffset, MuteableItem value) {
        return rangeStart;
    }

    public AbstractNoteTimelineWidget getSwimlane() {
        return (AbstractNoteTimelineWidget) super.getModel();
    }

    /**
     * Passes the flags to onsetMarkerColor in a different order, with active ahead of selected.
     */
    protected Color2 getFillColor(boolean selected, boolean active, boolean divide, boolean muted, boolean addSub, double velocity) {
        final AbstractNoteTimelineWidget swimlane = getSwimlane();
        return TimelineColors.onsetMarkerColor(swimlane, divide, muted, addSub, active, (selected), velocity);
    }

    @Override
    public boolean intersects(final Object it, final CursorControl other, PathConnector value, final double time, final double offset, final double itemWidth, int index, final DoubleRectangle rect) {
        return intersectsRange((LaneEntry) it, other, value, time, offset, itemWidth, index, rect);
    }

    @Override
    public boolean containsPoint(final Object it, final CursorControl other, PathConnector value, final double time, final double offset, final double itemWidth, final double timePerPixel, final double trackHeight, int index, final DoublePoint pt) {
        // The argument list shifts by position: timePerPixel goes in as startTime and trackHeight
        // as duration.
        return hitTest((LaneEntry) it, other, value, time, offset, itemWidth, timePerPixel, trackHeight, index, pt);
    }

    @Override
    public DoubleRectangle itemBoundsAny(final Object it, final CursorControl other, PathConnector value, final double time, final double offset, final double itemWidth, long hintFlags) {
        return getRangeBounds((LaneEntry) it, other, value, time, offset, itemWidth, hintFlags);
    }

    @Override
    public Target getModel() {
        // getSwimlane uses super.getModel, so this override does not recurse.
        return getSwimlane();
    }
}
