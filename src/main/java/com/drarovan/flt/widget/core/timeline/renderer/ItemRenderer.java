package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Viewport;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Cursor2;
import unnamed.CursorControl;
import unnamed.EditorView;
import unnamed.Grid;
import unnamed.ItemGroup;
import unnamed.Lane;
import unnamed.MuteableItem;
import unnamed.PaintLayer;
import unnamed.PaintPanel;
import unnamed.PathConnector;
import unnamed.InputState;
import unnamed.TimeRange;
import unnamed.TimelineHost;

/**
 * Base for renderers that draw one box per item of a lane: each item is a rectangle from its
 * start time to its end time, placed at the renderer's top and as tall as its row.
 */
public abstract class ItemRenderer<T> extends BoxRenderer {

    private final AbstractTimelineWidget widget;
    private final Viewport viewport;

    /**
     * Top of the item boxes in pixels.
     */
    protected final double length;

    /**
     * Height of the item boxes in pixels.
     */
    protected final double extent;

    protected ItemRenderer(final GraphicsContext graphics, final AbstractTimelineWidget widget, final ValueQuantizer quantizer,
            final TimelineHost host, final Viewport viewport, final long top, final int rowHeight) {
        super(graphics, widget, quantizer, null, toBounds(viewport));
        this.widget = widget;
        this.viewport = viewport;
        this.length = top;
        this.extent = rowHeight;
    }

    protected ItemRenderer(final GraphicsContext graphics, final AbstractTimelineWidget widget, final ValueQuantizer quantizer,
            final InputState range, final Viewport viewport, final long top, final int rowHeight) {
        super(graphics, widget, quantizer, null, toBounds(viewport));
        this.widget = widget;
        this.viewport = viewport;
        this.length = top;
        this.extent = rowHeight;
    }

    private static Bounds toBounds(final Viewport viewport) {
        return new Bounds(viewport.getX(), viewport.getY(), viewport.getWidth(), viewport.getHeight());
    }

    public AbstractTimelineWidget getWidget() {
        return widget;
    }

    public Viewport getViewport() {
        return viewport;
    }

    /**
     * Paints the cell's box between startX and endX.
     */
    public void paintIfWideEnough(final EditorView editor, final Grid cell, final Lane from, final PaintPanel panel,
            final double top, final double bottom, final double startTime, final double endTime, final double endX,
            final double startX, final double cBottom, final double startPrev, final int length,
            final boolean xSelected, final boolean xNotSelected, final boolean selected, final boolean notSelected,
            final boolean isFirst, final boolean isLast) {
        final DoubleRectangle clip = new DoubleRectangle(startX, this.length, Math.max(endX - startX, 1.0), this.extent);
        paintRaw(getGraphics(), editor, cell, from, panel, length, top, bottom, startTime, endTime, startX, endX, selected,
                notSelected, xSelected, xNotSelected, isFirst, clip);
    }

    /**
     * Fills the clip rectangle in the lane's color.
     */
    protected void paintRaw(final GraphicsContext gc, final EditorView editor, final Grid cell, final Lane from,
            final PaintPanel panel, final int index, final double top, final double bottom, final double startTime,
            final double endTime, final double startX, final double endX, final boolean selected,
            final boolean notSelected, final boolean matches, final boolean noMatch, final boolean inClip,
            final DoubleRectangle clip) {
        gc.setColor(from.getColor());
        gc.rectangle(clip.getX(), clip.getY(), clip.getWidth(), clip.getHeight());
        gc.fill();
    }

    /**
     * Fills the box of a clip from x to x + width on the renderer's graphics.
     */
    public void drawItems(final PaintLayer layer, final Grid clip, final ItemGroup group, final Cursor2 cursor,
            final double x, final double y, final double width, final double height, final double start,
            final double end, final double top, final double bottom, final int index, final boolean selected,
            final boolean hovered, final boolean pressed, final boolean muted, final boolean dragged,
            final boolean focused) {
        final GraphicsContext gc = getGraphics();
        final double left = timeToX(start);
        final double right = timeToX(end);
        gc.rectangle(left, this.length, Math.max(right - left, 1.0), this.extent);
        gc.fill();
    }

    /**
     * The box of an item from time left to left + height.
     */
    protected DoubleRectangle computeRect(final CursorControl target, final PathConnector k, final long rowIndex,
            final double left, final double top, final double height) {
        final double x = timeToX(left);
        final double endX = timeToX(left + height);
        return new DoubleRectangle(x, this.length, Math.max(endX - x, 1.0), this.extent);
    }

    /**
     * The box of an item from time rowIndex - left + top to rowIndex - left + height.
     */
    protected DoubleRectangle computeBounds(final CursorControl target, final PathConnector k, final int index,
            final double rowIndex, final double left, final double width, final double top, final double height) {
        final double x = timeToX(rowIndex - left + top);
        final double endX = timeToX(rowIndex - left + height);
        return new DoubleRectangle(x, this.length, Math.max(endX - x, 1.0), this.extent);
    }

    public boolean hitTestPoint(final CursorControl item, final CursorControl element, final PathConnector k,
            final double x, final double y, final double width, final double top, final double bottom,
            final int padding, final DoublePoint point) {
        return computeBounds(item, k, padding, x, y, width, 0.0, width).contains(point);
    }

    public boolean hitTestRect(final CursorControl item, final CursorControl element, final PathConnector k,
            final double x, final double y, final double width, final int padding, final DoubleRectangle rect) {
        return computeBounds(item, k, padding, x, y, width, 0.0, width).intersects(rect);
    }

    /**
     * The start of a span, shifted by the clip's offset in {@link CollectionRenderer}.
     */
    protected double basePosition(final double start, final double end) {
        return start;
    }

    /**
     * The position within [start, end]: from the start, or back from the end when fromEnd is set.
     */
    protected double positionOf(final Grid clip, final double position, final double start, final double end,
            final boolean fromEnd) {
        return fromEnd ? end - position : start + position;
    }

    @Override
    protected double zeroOffset(final Object w, final double time, final CursorControl track, final MuteableItem clip) {
        return this.length;
    }

    @Override
    protected double measureWidth(final Object w, final double time) {
        return this.extent;
    }
}
