/*
 * Draws and hit-tests the handle at one edge of a timeline grid item. Subclasses choose the edge
 * with isStartEdge and its timeline position with getEdgePosition. visitGrid drops items that have
 * no entry of the kind matching that edge under the current filters. The inherited visit then
 * reaches paintGrid, which clips to the item's on-screen span and calls paintEdge to draw a filled
 * triangle and a dashed vertical line. hitTest uses the same span, clamped to the given left and
 * right, and then checks the square handle rectangle from getHandleBounds.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.ViewBounds;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import java.util.List;

import unnamed.CursorControl;
import unnamed.Color2;
import unnamed.Grid;
import unnamed.GridLayer;
import unnamed.ItemStyle;
import unnamed.PaintContext;
import unnamed.PathConnector;
import unnamed.RendererConfig;

public abstract class AbstractEdgeRenderer extends BackBuffer {

    public AbstractEdgeRenderer(final GraphicsContext gc, final AbstractTimelineWidget widget, final ValueQuantizer quantizer, final RendererConfig config, final ViewBounds bounds, final long top, final int height, final List filters) {
        super(gc, widget, quantizer, config, bounds, top, height, filters);
    }

    /**
     * Drives both the filter check and the handle geometry: true makes handles reach right from
     * the edge, false makes them reach left.
     */
    abstract boolean isStartEdge();

    @Override
    public void visitGrid(final GridLayer layer, final Grid grid, final ItemStyle style, final PaintContext context, final double position, final double offset, final double x, final double width, final double firstX, final double lastX, final double trackX, final double trackY, final int trackHeight, final boolean inRange, final boolean busted, final boolean plays, final boolean selected, final boolean odd, final boolean armed) {
        // Filtered-out items return before the superclass visit, so this renderer neither lays
        // them out nor paints them.
        if (!ClipFilterUtils.hasEntryOfFirstKind(grid, isStartEdge(), this.filters)) {
            return;
        }
        super.visitGrid(layer, grid, style, context, position, offset, x, width, firstX, lastX, trackX, trackY, trackHeight, inRange, busted, plays, selected, odd, armed);
    }

    @Override
    protected void paintGrid(final GraphicsContext gc, final GridLayer layer, final Grid grid, final ItemStyle style, final PaintContext context, final int index, final double position, final double offset, final double width, final double firstX, final double lastX, final double trackHeight, final boolean isFirst, final boolean plays, final boolean selected, final boolean focused, final boolean odd, final DoubleRectangle rect) {
        final double itemStart = getItemStart(position, offset);
        final double itemEnd = getItemEnd(grid, position, offset, lastX, false);
        final double gridOffset = grid.getOffset();
        final int handleWidth = getHandleWidth();
        final DoubleRectangle clipBounds = gc.getClipBounds();
        // A negative grid offset moves the left end back to the shifted start and one more handle
        // width; otherwise the span starts at the item start.
        final double rawLeft = (gridOffset < 0.0) ? (toScreenX(itemStart + gridOffset) - handleWidth) : toScreenX(itemStart);
        final double rawRight = toScreenX(itemEnd);
        // Clamping to the clip bounds keeps the clip set below inside the area being repainted.
        // Example: clip 0 to 500 and raw span -20 to 100 give 0 to 100.
        final double left = Math.max(rawLeft, clipBounds.getX());
        final double right = Math.min(rawRight, clipBounds.getMaxX());
        // The negated comparison also returns for an empty or inverted span, or a NaN one, before
        // any graphics state is saved.
        if (!(right > left)) {
            return;
        }
        final Color2 color = style.getColor();
        // save and restore bracket the clip so it does not carry over to the painting of later
        // items.
        gc.save();
        gc.rectangle(left, rect.getY(), right - left, rect.getHeight());
        gc.clip();
        this.paintEdge(gc, rect, color, grid, plays, isFirst, selected, odd, focused);
        gc.restore();
    }

    protected void paintEdge(final GraphicsContext gc, final DoubleRectangle bounds, final Color2 edgeColor, final Grid grid, final boolean plays, final boolean isFirst, final boolean selected, final boolean odd, final boolean focused) {
        // A child grid is filtered by its parent's entries, so children follow their parent in
        // showing or hiding the edge.
        final Grid parent = (Grid) grid.getParent();
        final boolean hasEntryOfFirstKind = ClipFilterUtils.hasEntryOfFirstKind((parent != null) ? parent : grid, this.isStartEdge(), this.filters);
        if (!hasEntryOfFirstKind) {
            return;
        }
        final double left = bounds.getX();
        final double top = bounds.getY();
        final double width = bounds.getWidth();
        final double height = bounds.getHeight();
        // The colour comes from the shared selection palette, not from the edgeColor argument.
        final Color2 color = TimelineColors.selectionColor(grid, this.getTimeline(), plays, hasEntryOfFirstKind, odd, focused, false);
        // The bounds centre, snapped to a pixel centre, anchors both the triangle and the dashed
        // line.
        final double center = TimelineUtils.snapToPixelCenter(left + width / 2.0);
        gc.setColor(color);
        final double strokeWidth = this.getStrokeWidth();
        // Filled triangle pointing into the item from the edge
        gc.moveTo(center, top);
        final double sideSize = hasEntryOfFirstKind ? getHandleWidth() : (strokeWidth * 6.0);
        // The second corner lies right of centre for a start edge and left of it for an end edge.
        // The third lies straight below the centre, giving a right triangle with two sides of
        // length sideSize.
        gc.lineTo(center + (this.isStartEdge() ? sideSize : (-sideSize)), top);
        gc.lineTo(center, top + sideSize);
        gc.fill();
        if (hasEntryOfFirstKind) {
            final double penWidth = strokeWidth;
            gc.setLineWidth(penWidth);
            // Dash pattern is two pen widths on and one off; for example, pen 1.5 gives 3 on and
            // 1.5 off, over the full bounds height.
            gc.setDash(new double[] { 2.0 * penWidth, penWidth });
            gc.moveTo(center, top);
            gc.lineTo(center, top + height);
            gc.stroke();
        }
    }

    @Override
    public boolean hitTest(final CursorControl item, final CursorControl parent, final PathConnector clip, final double position, final double offset, final double end, final double left, final double right, final int key, final DoublePoint point) {
        // Only grids have edges; the casts to Grid here and in getHandleBounds rely on this check.
        if (item == null || !item.isGrid()) {
            return false;
        }
        final Grid grid = (Grid) item;
        final double itemStart = getItemStart(position, offset);
        final double itemEnd = getItemEnd(grid, position, offset, end, true);
        final double gridOffset = grid.getOffset();
        // Same span as paintGrid, but clamped to the supplied left and right, converted to screen
        // x, instead of to the clip.
        final double rawLeft = Math.max((gridOffset < 0.0) ? (toScreenX(itemStart + gridOffset) - getHandleWidth()) : toScreenX(itemStart), toScreenX(left));
        final double rawRight = Math.min(toScreenX(itemEnd), toScreenX(right));
        // Half-open test: a point whose x equals the right end misses.
        if (point.getX() >= rawLeft && point.getX() < rawRight) {
            // The clamped span is passed on so the handle rectangle stops at the visible item
            // limits.
            final DoubleRectangle handleRect = this.getHandleBounds(item, clip, (long) key, position, offset, end, rawLeft, rawRight);
            return (handleRect != null) ? handleRect.contains(point) : false;
        }
        return false;
    }

    protected DoubleRectangle getHandleBounds(final CursorControl item, final PathConnector clip, final long key, final double position, final double offset, final double end, final double left, final double right) {
        final boolean start_edge = this.isStartEdge();
        final double edgePosition = this.getEdgePosition(item, clip, key, position, offset, end);
        final long handleWidth = this.getHandleWidth();
        // Handles are square: the height equals the handle width.
        final double handleHeight = handleWidth;
        final double edgeX = TimelineUtils.truncate(this.toScreenX(edgePosition));
        final double y = this.getInset(item, position, null, clip);
        double rect_left;
        double rect_right;
        // Start edges reach to the right of the edge position, end edges to the left
        if (start_edge) {
            // Requires a Grid item; hitTest checks isGrid before calling.
            if (((Grid) item).getOffset() >= 0.0) {
                rect_left = left;
                rect_right = edgeX + handleWidth;
            } else {
                rect_left = edgeX;
                // With a negative offset, the handle starts at the edge and reaches at least to
                // the item's position on screen.
                rect_right = Math.max(this.toScreenX(position), edgeX + handleWidth);
            }
        } else {
            // Example: handle 8, edgeX 100 and right 150 give a rectangle from 92 to 150, 58 wide.
            rect_left = edgeX - handleWidth;
            rect_right = right;
        }
        // An empty or inverted span yields null, and hitTest counts null as a miss.
        if (rect_right <= rect_left) {
            return null;
        }
        return new DoubleRectangle(rect_left, y, rect_right - rect_left, handleHeight);
    }

    @Override
    protected DoubleRectangle getHitBounds(final CursorControl item, final PathConnector clip, final int key, final double position, final double offset, final double end, final double left, final double right) {
        // Hit bounds ignore the left and right limits and use the full item bounds.
        return this.getItemBounds(item, clip, key, position, offset, end);
    }

    @Override
    protected DoubleRectangle getItemBounds(final CursorControl item, final PathConnector clip, final long key, final double position, final double offset, final double end) {
        final double edgePosition = this.getEdgePosition(item, clip, key, position, offset, end);
        final double handleWidth = getHandleWidth();
        final double height = this.getHeight(item, position);
        // Centred on the edge: an edge at screen x 100 with handle 8 gives x 96 and width 8, then
        // x is truncated.
        final double x = TimelineUtils.truncate(this.toScreenX(edgePosition) - handleWidth / 2.0);
        final double y = this.getInset(item, position, null, clip);
        return new DoubleRectangle(x, y, handleWidth, height);
    }

    /**
     * Returns the edge as a timeline position; callers convert it to screen x.
     */
    protected abstract double getEdgePosition(final CursorControl item, final PathConnector clip, final long key, final double position, final double offset, final double end);

    /**
     * Bridges the object overload by casting the item to CursorControl, so any other type
     * throws.
     */
    @Override
    public boolean hitTest(final Object item, final CursorControl parent, final PathConnector clip, final double position, final double offset, final double end, final double left, final double right, final int key, final DoublePoint point) {
        return this.hitTest((CursorControl) item, parent, clip, position, offset, end, left, right, key, point);
    }
}
