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
import unnamed.Grid;
import unnamed.GridLayer;
import unnamed.ItemStyle;
import unnamed.MuteableItem;
import unnamed.PaintContext;
import unnamed.PathConnector;
import unnamed.RendererConfig;
import unnamed.WidgetContext;

/**
 * Base for renderers that paint the grid items of a lane row: each item covers its start to its
 * end time, at the row's top and with the row's height, and is hit where that box is.
 */
public abstract class BackBuffer extends BoxRenderer {
    private final GraphicsContext graphics;
    private final AbstractTimelineWidget timeline;
    private final ValueQuantizer quantizer;
    private final RendererConfig config;
    private final ViewBounds bounds;

    /**
     * Top of the row in pixels.
     */
    protected final long top;

    /**
     * Height of the row in pixels.
     */
    protected final int height;

    /**
     * The entries the items are filtered by, kept as given; {@link #entries} is the same list.
     */
    protected final List filters;
    protected final List entries;

    protected BackBuffer(final GraphicsContext graphics, final AbstractTimelineWidget timeline, final ValueQuantizer quantizer,
            final RendererConfig config, final ViewBounds bounds, final long top, final int height, final List filters) {
        super(graphics, timeline, quantizer, (WidgetContext) config, bounds.toBounds());
        this.graphics = graphics;
        this.timeline = timeline;
        this.quantizer = quantizer;
        this.config = config;
        this.bounds = bounds;
        this.top = top;
        this.height = height;
        this.filters = filters;
        this.entries = filters;
    }

    public GraphicsContext getGraphics() {
        return graphics;
    }

    public AbstractTimelineWidget getTimeline() {
        return timeline;
    }

    public ValueQuantizer getQuantizer() {
        return quantizer;
    }

    public RendererConfig getConfig() {
        return config;
    }

    public ViewBounds getBounds() {
        return bounds;
    }

    /**
     * The scale of the graphics context, 1 without one.
     */
    public double getZoom() {
        return graphics != null ? graphics.getScale() : 1.0;
    }

    public double toScreenX(final double time) {
        return quantizer.convertForward(time);
    }

    /**
     * Handle width: 6 pixels, scaled.
     */
    public int getHandleWidth() {
        return (int) scale(6L);
    }

    protected double getStrokeWidth() {
        return getZoom();
    }

    public long scale(final long value) {
        return graphics != null ? graphics.scalePixels(value) : value;
    }

    /**
     * Whether this renderer draws over the items rather than the items themselves.
     */
    protected boolean isOverlay() {
        return false;
    }

    /**
     * Start time of an item placed at position with the given offset.
     */
    protected double getItemStart(final double position, final double offset) {
        return position + offset;
    }

    /**
     * End time of the grid's item placed at position with the given offset: its start plus the
     * grid's length, or the grid's end when toEnd is set and the grid ends before that.
     */
    protected double getItemEnd(final Grid grid, final double position, final double offset, final double end, final boolean toEnd) {
        final double itemEnd = getItemStart(position, offset) + grid.getLength();
        return toEnd ? Math.min(itemEnd, end) : itemEnd;
    }

    protected double computeWidth(final Grid grid, final double position, final double offset, final double end, final boolean toEnd) {
        return getItemEnd(grid, position, offset, end, toEnd) - getItemStart(position, offset);
    }

    protected double adjustedWidth(final Grid grid, final double position, final double offset, final double end) {
        return computeWidth(grid, position, offset, end, false);
    }

    protected double computeX(final Grid grid, final double position, final double offset, final double end) {
        return computeX(grid, position, offset, end, false);
    }

    protected double computeX(final Grid grid, final double position, final double offset, final double end, final boolean fromEnd) {
        return fromEnd ? getItemEnd(grid, position, offset, end, true) : getItemStart(position, offset);
    }

    /** The item's edge x when no side is asked for: {@link #computeX(Grid, double, double, double)}. */
    protected double computeDefaultEdge(final Grid grid, final double position, final double offset, final double end) {
        return computeX(grid, position, offset, end);
    }

    /** The item's start edge x, or its end edge x when fromEnd: {@link #computeX(Grid, double, double, double, boolean)}. */
    protected double computeEdge(final Grid grid, final double position, final double offset, final double end, final boolean fromEnd) {
        return computeX(grid, position, offset, end, fromEnd);
    }

    /**
     * Top of the item in pixels.
     */
    protected double getInset(final Object item, final double time, final CursorControl track, final PathConnector clip) {
        return top;
    }

    /**
     * Height of the item in pixels.
     */
    protected double getHeight(final Object item, final double time) {
        return height;
    }

    /**
     * The top of an item, as {@link #getInset}.
     */
    protected double zeroOffset(final Object item, final double time, final CursorControl track, final PathConnector clip) {
        return getInset(item, time, track, clip);
    }

    /**
     * The top of an item in a clip, as {@link #getInset} for a clip that is a connector.
     */
    @Override
    protected double zeroOffset(final Object item, final double time, final CursorControl track, final MuteableItem clip) {
        return zeroOffset(item, time, track, (PathConnector) clip);
    }

    /**
     * The height of an item, as {@link #getHeight}.
     */
    protected double measureWidth(final Object item, final double time) {
        return getHeight(item, time);
    }

    /**
     * The time at an x.
     */
    public double convertBack(final double x) {
        return quantizer.convertBack(x);
    }

    /**
     * Paints the grid's item from its start to its end within the row.
     */
    public void visitGrid(final GridLayer layer, final Grid grid, final ItemStyle style, final PaintContext context,
            final double position, final double offset, final double x, final double width, final double firstX,
            final double lastX, final double trackX, final double trackY, final int trackHeight, final boolean inRange,
            final boolean busted, final boolean plays, final boolean selected, final boolean odd, final boolean armed) {
        final double left = TimelineUtils.truncate(toScreenX(getItemStart(position, offset)));
        final double right = TimelineUtils.truncate(toScreenX(getItemEnd(grid, position, offset, lastX, false)));
        final DoubleRectangle rect = new DoubleRectangle(left, trackY, Math.max(right - left, 1.0), trackHeight);
        paintGrid(graphics, layer, grid, style, context, trackHeight, position, offset, width, firstX, lastX,
                trackHeight, inRange, plays, selected, armed, odd, rect);
    }

    /**
     * Fills the item's rectangle in its style's color.
     */
    protected void paintGrid(final GraphicsContext gc, final GridLayer layer, final Grid grid, final ItemStyle style,
            final PaintContext context, final int index, final double position, final double offset, final double width,
            final double firstX, final double lastX, final double trackHeight, final boolean isFirst, final boolean plays,
            final boolean selected, final boolean focused, final boolean odd, final DoubleRectangle rect) {
        gc.setColor(style.getColor());
        gc.rectangle(rect.getX(), rect.getY(), rect.getWidth(), rect.getHeight());
        gc.fill();
    }

    protected DoubleRectangle getItemBounds(final CursorControl item, final PathConnector clip, final long key,
            final double position, final double offset, final double end) {
        final Grid grid = (Grid) item;
        final double left = TimelineUtils.truncate(toScreenX(getItemStart(position, offset)));
        final double right = TimelineUtils.truncate(toScreenX(getItemEnd(grid, position, offset, end, false)));
        return new DoubleRectangle(left, getInset(item, position, null, clip), Math.max(right - left, 1.0),
                getHeight(item, position));
    }

    protected DoubleRectangle getHitBounds(final CursorControl item, final PathConnector clip, final int key,
            final double position, final double offset, final double end, final double left, final double right) {
        return getItemBounds(item, clip, key, position, offset, end);
    }

    public boolean hitTest(final CursorControl item, final CursorControl parent, final PathConnector clip,
            final double position, final double offset, final double end, final double left, final double right,
            final int key, final DoublePoint point) {
        if (item == null || !item.isGrid()) {
            return false;
        }
        final DoubleRectangle r = getHitBounds(item, clip, key, position, offset, end, left, right);
        return r != null && r.contains(point);
    }

    public boolean hitTest(final Object item, final CursorControl parent, final PathConnector clip,
            final double position, final double offset, final double end, final double left, final double right,
            final int key, final DoublePoint point) {
        return item instanceof CursorControl
                && hitTest((CursorControl) item, parent, clip, position, offset, end, left, right, key, point);
    }

    public boolean hitTestRect(final CursorControl item, final CursorControl parent, final PathConnector clip,
            final double position, final double offset, final double end, final int key, final DoubleRectangle rect) {
        if (item == null || !item.isGrid()) {
            return false;
        }
        return getItemBounds(item, clip, key, position, offset, end).intersects(rect);
    }

    public boolean hitTestRect(final Object item, final CursorControl parent, final PathConnector clip,
            final double position, final double offset, final double end, final int key, final DoubleRectangle rect) {
        return item instanceof CursorControl
                && hitTestRect((CursorControl) item, parent, clip, position, offset, end, key, rect);
    }
}
