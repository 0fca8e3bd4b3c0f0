/*
 * Draws fixed-width, flag-shaped markers on a timeline row and answers hit tests for them.
 * paintItem skips markers that lie outside the clip rectangle. For the rest, it builds a box from
 * toViewX, getItemExtent, zeroOffset and measureWidth and hands that box to the subclass's
 * drawFlagContent. The width is markerSize scaled to the view, and the height is the row height
 * minus one. getBounds uses the same geometry, so hit tests match the painted box. onDragStart and
 * onDragEnd keep the dragged DrawData only for the length of the drag.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.graphics.GraphicsContext;

import unnamed.CursorControl;
import unnamed.Checks;
import unnamed.DrawData;
import unnamed.ExtensionMarker5;
import unnamed.ItemContext;
import unnamed.MuteableItem;
import unnamed.Nameable3;
import unnamed.Target;
import unnamed.TimelineItem;

public abstract class AbstractFlagRenderer extends BoxRenderer implements RendererDragHandler<DrawData, TimelineItem> {

    /**
     * Marker width in unscaled units. The field is static and not final, so assigning it changes
     * the width for every instance at once.
     */
    protected static int markerSize = 13;
    /**
     * Holds the dragged model only between onDragStart and onDragEnd; it is null the rest of the
     * time.
     */
    private DrawData drawData;

    public AbstractFlagRenderer(GraphicsContext graphics, BackgroundPainter background, ValueQuantizer quantizer,
                                ItemContext context, Bounds bounds) {
        super(graphics, background, quantizer, context, bounds);
        assert Checks.verify(context != null);

    }

    @Override
    public void onDragStart(double x, double y, DrawData model) {
        this.drawData = model;
    }

    @Override
    public void onDragEnd(double x, double y, DrawData model) {
        this.drawData = null;
    }

    @Override
    public void paintItem(TimelineItem key, double depth, MuteableItem value) {
        final GraphicsContext t = getGraphics();
        final DoubleRectangle clip = t.getClipRect();
        final double itemLeft = toViewX(key, depth);
        final double itemWidth = getItemExtent(key, depth);

        // Skips the marker when it lies wholly outside the clip. Example: with the clip spanning x
        // 100 to 300, a marker at 300 is skipped, while one at 90 with width 13 ends at 103 and is
        // drawn.
        if (!(itemLeft < clip.getMaxX() && itemLeft + itemWidth >= clip.getX())) {
            return;
        }

        final boolean selected = isHit(key);
        final boolean focus = isActive(key);

        // The top depends only on row height. This class's zeroOffset ignores the wrapper, so
        // passing null is harmless here.
        final double itemTop = zeroOffset(key, depth, null, value);
        final double itemHeight = measureWidth(key, depth);

        drawFlagContent(t, key, depth, value, selected, focus, itemLeft, itemTop, itemWidth, itemHeight);
    }

    protected abstract void drawFlagContent(GraphicsContext t, TimelineItem item, double depth, MuteableItem value,
                                            boolean selected, boolean focus, double x, double y, double width, double height);

    /**
     * Adds a five-sided path with a flat left edge and a point at mid-height on the right; the
     * caller fills or strokes it. The inset shrinks the shape. Example: x=0, y=0, w=13, h=10,
     * inset 0 traces (0,0), (8,0), (13,5), (8,10), (0,10), then back to (0,0).
     */
    protected void drawFlagShape(GraphicsContext t, double x, double y, double width, double height, double inset) {
        t.moveTo(x + inset, y + inset);
        t.lineTo(x + width - height / 2 - inset * 0.5, y + inset);
        t.lineTo(x + width - inset * 1.5, y + height / 2);
        t.lineTo(x + width - height / 2 - inset * 0.5, y + height - inset);
        t.lineTo(x + inset, y + height - inset);
        t.lineTo(x + inset, y + inset);
    }

    /**
     * Mirror image of drawFlagShape: the point is on the left at mid-height and the edge is flat
     * on the right.
     */
    protected void drawMirroredFlagShape(GraphicsContext t, double x, double y, double width, double height, double inset) {
        t.moveTo(x + width - inset, y + inset);
        t.lineTo(x + height / 2 + inset * 0.5, y + inset);
        t.lineTo(x + inset * 1.5, y + height / 2);
        t.lineTo(x + height / 2 + inset * 0.5, y + height - inset);
        t.lineTo(x + width - inset, y + height - inset);
        t.lineTo(x + width - inset, y + inset);
    }

    @Override
    protected boolean hasVisibleDrawData(Object clip, double beat_ignored) {
        if (clip instanceof Nameable3) {
            // Reports true only when the DrawData component is visible and has a view. Keys that
            // are not Nameable3 always report false.
            final DrawData drawData = ((Nameable3) clip).findComponent(DrawData.class);
            return drawData.isVisible() && drawData.getView() != null;
        }
        return false;
    }

    /**
     * True only for an ExtensionMarker5 whose item exists and is not muted.
     */
    protected boolean hasVisibleContent(final Object breakpoint) {
        if (breakpoint instanceof ExtensionMarker5) {
            final MuteableItem clip = ((ExtensionMarker5) breakpoint).getItem();
            if (clip != null) {
                return !clip.isMuted();
            }
        }
        return false;
    }

    @Override
    protected double getItemExtent(Object key, double value) {
        return scaleTime(markerSize);
    }

    @Override
    protected double getItemSpan(Object key, double value) {
        return scaleTime(markerSize);
    }

    /**
     * The marker's position at the time in unscaled pixels, moved by the offset.
     */
    protected long positionOf(Object key, double value, long offset) {
        // Converts the time to pixels, truncates that value and unscales it, so the marker starts
        // on a whole scaled pixel before the offset is added.
        return unscaleTime((long) TimelineUtils.truncate(timeToPixels(value))) + offset;
    }

    @Override
    protected double toViewX(Object key, double value) {
        final long markerPosition = positionOf(key, value, 0L);
        final long snappedMarkerPosition = scaleTime(markerPosition);
        double left = TimelineUtils.truncate(snappedMarkerPosition);
        // The left shift equals the marker width minus one pixel, so the marker's right edge falls
        // on the snapped position.
        if (key instanceof Nameable3) {
            // markers of this kind are drawn to the left of their position
            left -= (double) (scaleTime(markerSize) - 1L);
        }
        return left;
    }

    @Override
    protected double toViewEnd(Object key, double value) {
        // Uses the superclass toViewX rather than this class's, so neither the snapping nor the
        // Nameable3 left shift applies to the end value.
        return super.toViewX(key, value) + scaleTime(markerSize);
    }

    @Override
    protected double zeroOffset(Object key, double value, CursorControl wrapper, MuteableItem clip_opt) {
        // Puts the marker's top just below the row's middle. Example: a row 24 high gives a top of
        // 13 and, from measureWidth, a height of 23.
        return getTimelineItem().getHeight() / 2L + 1L;
    }

    @Override
    protected double measureWidth(Object key, double value) {
        return getTimelineItem().getHeight() - 1;
    }

    @Override
    protected double getItemOffset(Object key, double value) {
        // Nameable3 keys, the ones drawn to the left of their position, get a 1.0 offset; all
        // other keys get 0.
        return key instanceof Nameable3 ? 1.0 : 0.0;
    }

    public DoubleRectangle getBounds(TimelineItem item, double ignored_depth) {
        return new DoubleRectangle(toViewX(item, ignored_depth),
                zeroOffset(item, ignored_depth, null, null), getItemSpan(item, ignored_depth), measureWidth(item, ignored_depth));
    }

    public boolean containsPoint(TimelineItem key, double value, DoublePoint point) {
        return getBounds(key, value).contains(point);
    }

    public boolean intersects(TimelineItem key, double value, DoubleRectangle bounds) {
        DoubleRectangle itemBounds = getBounds(key, value);
        // an empty item is hit when its origin lies inside the given bounds
        if (itemBounds.getWidth() <= 0 || itemBounds.getHeight() <= 0) {
            return bounds.contains(itemBounds.getX(), itemBounds.getY());
        }
        return itemBounds.intersects(bounds);
    }

    public BackgroundPainter getTimelineItem() {
        // The target must be a BackgroundPainter; any other type throws ClassCastException.
        return (BackgroundPainter) super.getTarget();
    }

    public DrawData getDrawData() {
        return drawData;
    }

    /**
     * Null until setFillColor is called. resolveFillColor returns whatever value is stored, so
     * handles share the same colour unless a subclass overrides it.
     */
    private unnamed.Color fillColor;

    public void setFillColor(final unnamed.Color fillColor) {
        this.fillColor = fillColor;
    }

    /** The colour a flag is filled with: the one set by {@link #setFillColor}. */
    public unnamed.Color resolveFillColor(final Object model, final MuteableItem item, final CursorControl selection) {
        return fillColor;
    }

    /** The colour a flag's handle is drawn in: its fill colour unless a subclass says otherwise. */
    public unnamed.Color getHandleColor(final Object model, final MuteableItem item, final CursorControl selection) {
        return resolveFillColor(model, item, selection);
    }

    @Override
    public Target getTarget() {
        // Routes getTarget through the cast in getTimelineItem, so every caller gets a
        // BackgroundPainter.
        return getTimelineItem();
    }
}
