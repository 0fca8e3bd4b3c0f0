/*
 * Paints timeline items as horizontal bands and answers geometry questions about them. drawItem
 * turns an item's time span into pixels and clips it to the visible time range and to the widget
 * bounds widened by edgePadding. It then hands the rectangle to drawItemBody, which resolves the
 * item's loop parameters through resolveClip, dims the graphics for muted items or inactive lanes,
 * and calls the drawItemDetails hook that subclasses fill in. computeRect builds the same band for
 * bounds, point and rectangle tests. drawGridLines is a protected helper that marks loop
 * boundaries inside a band.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.document.core.iface.ValueHolder;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.AutomationLane;
import unnamed.AutomationTypeRef;
import unnamed.AutomationView;
import unnamed.Clip3;
import unnamed.ClipData;
import unnamed.Color2;
import unnamed.CursorControl;
import unnamed.DetailClipSelection;
import unnamed.DetailNoteSelection;
import unnamed.DetailTarget;
import unnamed.LaneView;
import unnamed.MuteableItem;
import unnamed.NumericSource;
import unnamed.PathConnector;
import unnamed.RangeParams;
import unnamed.Target;
import unnamed.ViewSettings;
import unnamed.WidgetSelectionKind;
import unnamed.InputState;
import com.drarovan.base.geom.Transform;

/**
 * Paints each item as a band whose top is always startPos and whose height is always fixedWidth,
 * since zeroOffset and measureWidth return those values. Mouse presses and releases are ignored.
 */
public abstract class BaseRenderer extends TimeOffsetRenderer implements PathItemPainter {
    /**
     * Holds the note-detail selection kind first, then the clip-detail selection kind.
     */
    public static final WidgetSelectionKind[] defaultLayers = {
            DetailNoteSelection.getInstance(),
            DetailClipSelection.getInstance()
    };

    /**
     * resolveClip reads loop parameters from a matching automation lane only when both this and
     * sourceTag are non-null; otherwise it uses the item's own range parameters.
     */
    private ValueHolder sourceRef;
    private AutomationTypeRef sourceTag;

    protected final long startPos;
    protected final long fixedWidth;
    /** Makes the rectangles the item details are drawn from. */
    protected final RectangleFactory rectangles = new RectangleFactory();

    // Which parts of the items a pass paints: a timeline paints its items in several passes
    // (bodies and durations first, labels over what lies between), each pass setting these.
    private boolean paintDurations = true;
    private boolean paintPreRoll = true;
    private boolean paintLabels = true;
    private boolean paintBodies = true;

    /**
     * The first five arguments go to the superclass; the rest fix the lane source and the band's
     * top and height for the renderer's lifetime.
     */
    public BaseRenderer(GraphicsContext graphicsContext, Target timelineSheet, ValueQuantizer valueQuantizer, InputState viewSettings, Bounds paintBounds, ValueHolder valueHolder, AutomationTypeRef automationTypeRef, long fixedStartPosition, long fixedItemWidth) {
        super(graphicsContext, timelineSheet, valueQuantizer, viewSettings, paintBounds);
        sourceRef = valueHolder;
        sourceTag = automationTypeRef;
        startPos = fixedStartPosition;
        fixedWidth = fixedItemWidth;
    }

    @Override
    public void handleMouseDown(final double mouseX, final double mouseY, final AutomationView view) {
    }

    @Override
    public void handleMouseUp(final double mouseX, final double mouseY, final AutomationView view) {
    }

    /** How far the item's time is shifted from the time it is drawn at: its own offset. */
    protected double getTimeOffset(final Clip3 item) {
        return item.getOffset();
    }

    @Override
    public void drawItem(PathConnector event, double renderTime, double viewPos, final double viewWidth, boolean active) {
        // Item start in pixels: the render time moved back by the item's offset from
        // getTimeOffset.
        double eventStart = TimelineUtils.truncate(timeToPixels(renderTime - getTimeOffset((Clip3) event)));
        // One pixel before the end time's pixel, but never left of the start, so a zero-length
        // item ends at its start.
        double eventEnd = Math.max(eventStart, TimelineUtils.truncate(timeToPixels(event.getEndTime()) - 1));

        // The visible time range in pixels, which the item is clipped to first.
        double positionStart = TimelineUtils.truncate(timeToPixels(viewPos));
        double positionEnd = TimelineUtils.truncatePlusOne(timeToPixels(viewWidth));

        long pad = edgePadding();
        // First clip: the part of the item that lies inside the visible range.
        double clipStart = TimelineUtils.truncate(Math.max(eventStart, positionStart));
        double clipEnd = TimelineUtils.truncatePlusOne(Math.min(eventEnd, positionEnd));

        // Second clip: the widget bounds widened by the padding on each side. With bounds from 0
        // to 500 and a padding of 12, no span is drawn past -12 on the left or 512 on the right.
        clipStart = TimelineUtils.truncate(Math.max(clipStart, bounds.getX() - pad));
        clipEnd = TimelineUtils.truncatePlusOne(Math.min(clipEnd, bounds.getMaxX() + pad));
        double y = zeroOffset(event, renderTime, null, event);
        double h = measureWidth(event, renderTime);
        // Nothing is drawn when the clip leaves no span or the band has no height; an equal start
        // and end still passes, with width zero.
        if (clipEnd >= clipStart && h > 0) {
            drawItemBody(getGraphics(), event, renderTime, viewPos, viewWidth, isHit(event), isActive(event), clipStart, y, clipEnd - clipStart, h);
        }
    }

    @Override
    public boolean canDragAcross() {
        return false;
    }

    /**
     * The padding is 12 units passed through scaleTime. drawItem, clampedStart and clampedEnd all
     * use it, so they clip against the same widened bounds.
     */
    protected long edgePadding() {
        return scaleTime(12L);
    }

    /**
     * Collects per-item drawing state from the item, its resolved loop parameters and its lane,
     * then delegates to drawItemDetails.
     */
    protected final void drawItemBody(final GraphicsContext g, final PathConnector it, final double pos, double viewPos, final double viewWidth, boolean hit, boolean active, final double x, final double y, final double w, final double h) {
        boolean selected = it.isSelected();
        final RangeParams params = resolveClip(it);
        final ClipData clip = (ClipData) params.getOwner();
        final LaneView lane = (LaneView) it.getExtension(LaneView.class);
        // The graphics are alpha-wrapped when the item is muted, or when it has a lane view whose
        // settings are inactive; an item without a lane view is dimmed only if muted.
        final GraphicsContext sub = TimelineColors.wrapWithAlpha(g, lane != null && !lane.getSettings().getValue().isActive() || it.isMuted());
        // The clip's range loop start is passed as clipLength, the resolved loop start as
        // clipOffset and the resolved loop length as clipActualLength. The offset argument is
        // converted to pixels.
        drawItemDetails(it, sub, it.getColor(), pos, it.getDuration(), clip.getRange().getLoopStart(), params.getLoopStart(), params.getLoopLength(), x, y, w, h, isEnabled(it), selected, hit, active, timeToPixels(offsetFor(it, pos)), viewPos, viewWidth);
    }

    /**
     * Empty hook: subclasses draw the item within the clipped rectangle x, y, w, h.
     */
    protected void drawItemDetails(final PathConnector it, final GraphicsContext g, final Color2 color, final double pos, final double length, final double clipLength, double clipOffset, final double clipActualLength, final double x, final double y, final double w, final double h, boolean enabled, boolean selected, boolean hit, boolean active, double offset, double viewPos, final double viewWidth) {
    }

    /**
     * The item's bounds at the given time, taken from computeRect with that time as the start.
     */
    public DoubleRectangle itemBounds(final PathConnector it, final CursorControl obj, PathConnector item, final double time, final double offset, final double itemWidth, long hintFlags) {
        return computeRect(it, time, time, (time + it.getDuration()));
    }

    /**
     * Builds the band rectangle from the start position to the item's end time. Its top and height
     * come from zeroOffset and measureWidth.
     */
    public DoubleRectangle computeRect(final PathConnector it, final double pos, final double obj, final double width) {
        final double x = TimelineUtils.truncate(timeToPixels(pos));
        final double xEnd = TimelineUtils.truncate(timeToPixels(it.getEndTime()));
        double y = zeroOffset(it, pos, null, it);
        double h = measureWidth(it, pos);
        // The width is at least one pixel, so an item whose end maps onto or before its start
        // pixel still has an area to hit.
        double length = Math.max((xEnd - x), 1.0);
        return new DoubleRectangle(x, y, length, h);
    }

    @Override
    protected double toViewX(final Object it, final double time) {
        return TimelineUtils.truncate(timeToPixels(time));
    }

    @Override
    protected double toViewEnd(final Object it, final double time) {
        return TimelineUtils.truncate(timeToPixels((double) ((NumericSource) it).getEndTime()));
    }

    /**
     * Both clamped methods apply the same padded bounds as drawItem's second clip.
     */
    @Override
    protected double clampedStart(final Object it, final double time) {
        return TimelineUtils.truncate(Math.max(toViewX(it, time), bounds.getX() - edgePadding()));
    }

    @Override
    protected double clampedEnd(final Object it, final double time) {
        return TimelineUtils.truncatePlusOne(Math.min(toViewEnd(it, time), bounds.getMaxX() + edgePadding()));
    }

    @Override
    protected double measureWidth(final Object it, final double time) {
        return fixedWidth;
    }

    @Override
    protected double zeroOffset(final Object it, final double time, final CursorControl startOffset, MuteableItem value) {
        return startPos;
    }

    public boolean containsPoint(final PathConnector it, final double itemLength, final double itemOffset, final double viewWidth, final DoublePoint point) {
        return computeRect(it, itemLength, itemOffset, viewWidth).contains(point);
    }

    /**
     * computeRect is always at least one pixel wide, so only a band of zero or negative height
     * takes the fallback. In that case the item counts as intersecting when its top-left corner
     * lies inside the given rectangle.
     */
    public boolean intersects(final PathConnector it, final double itemLength, final double itemOffset, final double viewWidth, final DoubleRectangle rectangle) {
        DoubleRectangle itemRect = computeRect(it, itemLength, itemOffset, viewWidth);
        if (!(itemRect.getWidth() <= 0) && !(itemRect.getHeight() <= 0)) {
            return itemRect.intersects(rectangle);
        }
        return rectangle.containsPoint(itemRect.getX(), itemRect.getY());
    }

    @Override
    protected boolean shouldSkipDraw() {
        // Drawing is also skipped when the sheet data is not a DetailTarget or the timeline's edit
        // state is disabled.
        return super.shouldSkipDraw() || !(getSheetData() instanceof DetailTarget) || !getTimeline().getEditState().isEnabled();
    }

    public BackgroundPainter getTimeline() {
        // Calls super.getModel because the getModel override below returns this method's result;
        // calling the override here would recurse.
        return (BackgroundPainter) super.getModel();
    }

    public final boolean isEnabled(final MuteableItem it) {
        return resolveClip(it).isLoopEnabled();
    }

    /**
     * The lane lookup is made with the flag set to true; when it finds no lane, the item's own
     * range parameters are used.
     */
    public RangeParams resolveClip(final MuteableItem it) {
        if (sourceRef != null && sourceTag != null) {
            AutomationLane lane = it.findLane(sourceRef, sourceTag, true);
            if (lane != null) {
                return it.resolve(lane).getLoopParams();
            }
        }
        return it.getRangeParams();
    }

    /**
     * Draws a line at each loop repeat of the item, from the first boundary in view up to the
     * earlier of the view end and the item end.
     */
    protected void drawGridLines(final GraphicsContext g, final Color2 color, final double pos, final double length, final double clipLength, final double clipOffset, final double clipActualLength, final double x, final double y, final double w, final double h, final boolean enabled, final double offset, final double viewPos, final double viewWidth) {
        g.setLineWidth(1);
        final int minLineSpacing = 10;
        // Loop lines are only drawn when they are far enough apart
        if (getTimeline().getTimeGrid().getTimePerPixel() * minLineSpacing < clipActualLength) {

            // Time of the first loop boundary: the item position plus the loop offset and one loop
            // length, less clipLength.
            double firstY = pos + clipOffset + clipActualLength - clipLength;
            boolean dark = true;
            // Skip ahead to the first loop boundary inside the visible range
            if (firstY < viewPos) {
                // Whole loop lengths lying before the view start are skipped. With firstY 1,
                // viewPos 3.5 and length 1, two steps are skipped and firstY becomes 3.
                int noOfEmptySteps = (int) ((viewPos - firstY) / clipActualLength);
                firstY += noOfEmptySteps * clipActualLength;
                // The dark colour is kept only when at least one step was skipped.
                dark = noOfEmptySteps > 0;
            }
            double end = Math.min(viewWidth, pos + length);

            g.setColor(gridColor(color, dark));
            for (double lineTime = firstY; lineTime < end; lineTime += clipActualLength) {
                // Rounds to a pixel and moves half a pixel back, so a 1-pixel line falls on a
                // pixel centre.
                double lineY = Math.round(timeToPixels(lineTime) + 0.5) - 0.5;
                // Lines within 3 pixels of either edge of the band are skipped.
                if (lineY > x + 3 && lineY < x + w - 3) {
                    drawDashedLine(g, lineY, y, h, dark);
                }
                // Only the first line can be dark; the colour switches to the light one once and
                // stays.
                if (dark) {
                    dark = false;
                    g.setColor(gridColor(color, dark));
                }
            }
        }
    }

    /**
     * The default ignores both arguments and returns one translucent grey; subclasses can override
     * it.
     */
    protected Color2 gridColor(final Color2 groupColor, boolean sub) {
        return new Color2(0.2f, 0.2f, 0.2f, 0.5f);
    }

    @Override
    public DoubleRectangle itemBoundsAny(final Object it, final CursorControl other, PathConnector item, final double time, final double offset, final double itemWidth, long hintFlags) {
        // Throws ClassCastException for anything that is not a PathConnector.
        return itemBounds((PathConnector) it, other, item, time, offset, itemWidth, hintFlags);
    }

    @Override
    public Target getModel() {
        return getTimeline();
    }

    /**
     * The four paint flags are plain accessors; each drawing pass sets them before it runs.
     */
    public boolean isPaintDurations() {
        return paintDurations;
    }

    public void setPaintDurations(final boolean paintDurations) {
        this.paintDurations = paintDurations;
    }

    public boolean isPaintPreRoll() {
        return paintPreRoll;
    }

    public void setPaintPreRoll(final boolean paintPreRoll) {
        this.paintPreRoll = paintPreRoll;
    }

    public boolean isPaintLabels() {
        return paintLabels;
    }

    public void setPaintLabels(final boolean paintLabels) {
        this.paintLabels = paintLabels;
    }

    public boolean isPaintBodies() {
        return paintBodies;
    }

    public void setPaintBodies(final boolean paintBodies) {
        this.paintBodies = paintBodies;
    }
}
