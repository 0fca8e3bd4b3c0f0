/*
 * Draws timeline items as framed blocks with a title strip that holds the item's label and, for
 * notes with a loop region, a small loop icon. Items fill the timeline's height less the paddings.
 * drawItemDetails lays out the block and title rectangles, paints frame and body only in passes
 * that paint bodies, and fades the label and icon in as the item grows wider. getModel and
 * getTimeline both return the TimelineWidget, and a mouse press sets the graphics background from
 * that widget's painter and theme.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.FillRule;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TextExtents;

import unnamed.CursorControl;
import unnamed.AutomationView;
import unnamed.Color2;
import unnamed.ColorScheme;
import unnamed.LaneView;
import unnamed.LoopRegion;
import unnamed.MathUtil2;
import unnamed.MuteableItem;
import unnamed.NoteNode;
import unnamed.PathConnector;
import unnamed.Target;
import unnamed.WidgetContext;

public class TimelineItemRenderer extends BaseRenderer {

    /**
     * Whether the title strip fills the block's height instead of the fixed header height.
     */
    private final boolean compact;
    private final int headerHeight;

    public TimelineItemRenderer(final GraphicsContext graphics, final TimelineWidget timeline, final ValueQuantizer layout, final WidgetContext dataSource, final Bounds bounds, final boolean compact) {
        super(graphics, timeline, layout, (unnamed.InputState) dataSource, bounds, null, null, 0L, timeline.getHeight());
        this.compact = compact;
        // The header height, 21 units in pixels, fixed at construction.
        this.headerHeight = (int)scaleTime(21);
    }

    /** The same renderer over bounds given in whole pixels. */
    public TimelineItemRenderer(final GraphicsContext graphics, final TimelineWidget timeline, final ValueQuantizer layout, final WidgetContext dataSource, final IntRectangle bounds, final boolean compact) {
        this(graphics, timeline, layout, dataSource, new Bounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()), compact);
    }

    protected int getTopPadding() {
        return 0;
    }

    protected int getBottomPadding() {
        return 0;
    }

    @Override
    protected double measureWidth(final Object w, final double time) {
        // Used as the rectangle height in itemBoundsAny. It is the timeline height less both
        // paddings, which is the full height while both paddings return 0.
        return getTimelineModel().getHeight() - getBottomPadding() - getTopPadding();
    }

    @Override
    protected double zeroOffset(final Object w, final double time, final CursorControl track, final MuteableItem clip) {
        // Items start at the top padding, which pairs with measureWidth subtracting it from the
        // height.
        return getTopPadding();
    }

    @Override
    public void handleMouseDown(final double x, final double y, final AutomationView view) {
        super.handleMouseDown(x, y, view);
        final GraphicsContext gc = this.getGraphics();
        // Without a graphics context there is no background to set, so only the base handling
        // runs.
        if (gc != null) {
            final ColorScheme scheme = getTimelineModel().getDocument().getTheme().getColorScheme();
            final TimelineWidget timeline = this.getTimelineModel();
            gc.setBackground(timeline.getPainter().createPaint(scheme, timeline));
        }
    }

    @Override
    public void handleMouseUp(final double x, final double y, final AutomationView view) {
        super.handleMouseUp(x, y, view);
    }

    @Override
    protected void drawItemDetails(PathConnector w, final GraphicsContext gc, Color2 baseColor, final double time,
            final double width,
            final double loopStart,
            final double end,
            final double fadeIn,
            final double startTime,
            final double y,
            final double height,
            final double bottomY,
            final boolean selected,
            final boolean hit,
            final boolean atDropTarget, final boolean paused,
            final double timeVisible,
            final double paddingLeft,
            final double paddingRight) {
        // The body is tinted at gray level 0.4 when the item is selected, or lies on a LaneView
        // track whose target is unlocked; otherwise it is left at 0.
        final float bodyAlphaRaw = (w.hasTrack(LaneView.class) && !w.getTarget().isLocked()) || w.isSelected() ? 1F : 0F;
        final float bodyAlpha = bodyAlphaRaw != 0f ? .4F : 0F;

        final int bh = (int)scaleTime(8);

        // The block rectangle takes startTime as x, height as width and bottomY as height.
        final DoubleRectangle bounds = new DoubleRectangle(startTime, y, height, bottomY);
        final int offset = paused ? 3 : 2;

        // The title strip starts offset pixels in from the block's corner (3 when paused, 2
        // otherwise) and is kept at least 1 by 1. Compact blocks use nearly all of bottomY; others
        // use the header height.
        double titleHeight = compact ? bottomY - offset : headerHeight;
        final DoubleRectangle paint = new DoubleRectangle(bounds.getMinX() + offset, bounds.getMinY() + offset, Math.max(1, bounds.getWidth() - 2 * offset), Math.max(1, titleHeight - offset));

        final long minWidth = scaleTime(6);
        // The frame is drawn only in a pass that paints bodies, for positive width and a height above
        // 6 scaled pixels.
        if (isPaintBodies() && bounds.getWidth() > 0.0 && bounds.getHeight() > minWidth) {
            final double rewidth = (bh - 1.1);
            // A drop target is painted in a plain color, and any other item with a gradient
            // running from the title strip's top to its bottom. The border path is added before
            // the state paints the item's base color and applies it.
            final PaintState state = atDropTarget ? new ColoredRenderer(getTimelineModel(), baseColor, hit,
                    atDropTarget, false,
                    shouldSkipDraw()) : new GradientShapeRenderer(getTimelineModel(), baseColor, hit, atDropTarget,
                            false,
                            shouldSkipDraw(),
                            gc,
                            this.bounds.getMinX(),
                            paint.getMinY(),
                            this.bounds.getMinX(),
                            paint.getMaxY());
            drawBorder(gc, paint, this.bounds, rewidth, false);
            state.paint(gc, w.getBaseColor());
            state.apply();
        }
        if (isPaintBodies()) {
            paintBackground(gc, bodyAlpha, bounds, bh);
        }

        final Color2 bright = new Color2(baseColor.getRed(), baseColor.getGreen(), baseColor.getBlue());
        if (selected && isPaintBodies()) {
            drawGridLines(gc, baseColor, time, width, loopStart, end, fadeIn, startTime, y, height, titleHeight, hit,
                    timeVisible, paddingLeft, paddingRight);
        }

        // The label fades in over 32 scaled units past a 48-unit margin, and the loop icon over
        // the next 32. At scale 1, an item 64 pixels wide gets label alpha 0.5 and no icon; one
        // 100 pixels wide gets full label alpha and icon alpha 0.625.
        final double rightX = this.timeToPixels(time + width);
        final double available = rightX - this.timeToPixels(time) - scaleTime(48);

        final double ratio = available / scaleTime(32);
        final float alpha = (float)MathUtil2.clamp(ratio, 0, 1);
        final float alpha2 = (float)MathUtil2.clamp(ratio - 1, 0, 1);
        // Skips the label while it is nearly invisible, and in a pass that paints no labels.
        if (alpha > 0.05 && isPaintLabels()) {
            paint.inset(1.5 * getZoom());
            final String name = w.getLabel();
            final TextExtents tex = gc.getTextExtents(name);
            final DoubleRectangle rect = new DoubleRectangle(this.timeToPixels(time) + scaleTime(7), paint.getMaxY() - scaleTime(3), tex.getWidth(), tex.getHeight());
            final double max = rightX - scaleTime(4);
            // The clip's right edge is pulled to 4 units short of the item's end but never moved
            // outside the strip; a strip left with no width skips the text.
            paint.setMaxX(MathUtil2.clamp(max, paint.getMinX(), paint.getMaxX()));
            if (paint.getWidth() > 0.0) {
                gc.save();
                gc.setFillRule(FillRule.EVEN_ODD);
                gc.addRectangle(paint);
                gc.clip();
                final Color2 textColor = TimelineColors.tintColor(bright, atDropTarget, false);
                gc.drawText(rect.getMinX(), rect.getMinY(), name, textColor.scaleAlpha(alpha));

                if (w instanceof NoteNode) {
                    final NoteNode note = (NoteNode)w;
                    final LoopRegion region = note.getLoopRegion();
                    // A region counts only when it starts after 0 or ends after 1.
                    final boolean hasRegion = !(region.getStart() <= 0 && region.getEnd() <= 1);

                    if (hasRegion) {
                        if (alpha2 > 0.0) {
                            gc.setColor(textColor.scaleAlpha(alpha2));
                            final double l = rightX - scaleTime(19);
                            final double t = paint.getMinY() + scaleTime(3);
                            drawLoopIcon(gc, Math.round(l), Math.round(t));
                            gc.fill();
                        }
                    }
                }
                // Restoring drops the clip set for the label.
                gc.restore();
            }
        }
    }

    public static void drawLoopIcon(final GraphicsContext gc, final double fx, final double fy) {
        // The icon is three rectangles on a grid of unit = 3 scaled pixels, shifted in by 1.5
        // times the context's scale: a 2-by-1 bar, a square just below and right of the bar's end,
        // and another square right of that on the bar's row. They are only added as paths; the
        // caller fills them.
        final long scale = Math.round(1.5 * gc.getScale());
        final long unit = gc.scalePixels(3);
        final long width = 2L * scale + 4 * unit;
        final long height = 2L * scale + 2 * unit;

        gc.rect(fx + scale, fy + scale, 2 * unit, unit);
        gc.rect(fx + scale + 2 * unit, fy + scale + unit, unit, unit);
        gc.rect(fx + scale + 3 * unit, fy + scale, unit, unit);
    }

    protected void paintBackground(final GraphicsContext gc, final float bodyAlpha, final DoubleRectangle wr, final int borderSize) {
        // The full-height border is inset by half a pixel so the one-pixel line falls within the
        // block; the body gray is then set at bodyAlpha, fully opaque.
        gc.setLineWidth(1.0);
        drawBorder(gc, wr, this.bounds, borderSize, true);
        gc.setColor(new Color2(bodyAlpha, bodyAlpha, bodyAlpha, 1F));
        gc.endLayer();
    }

    public static void drawBorder(final GraphicsContext gc, final DoubleRectangle wr, final Bounds bounds, final double borderSize, final boolean fullHeight) {
        final double minX = wr.getMinX();
        final double maxX = wr.getMaxX();
        final double minY = wr.getMinY();
        final double maxY = wr.getMaxY();
        final double aLeft = minX + borderSize;

        final double cLeft = Math.max(minX, bounds.getMinX());
        final double cRight = Math.min(maxX, bounds.getMaxX());

        // A title frame is cut to the renderer's bounds. A full-height frame is copied before the
        // inset, so the caller's rectangle keeps its size.
        if (!fullHeight) {
            gc.addRectangle(wr.intersection(bounds));
        } else {
            final DoubleRectangle rect = wr.copy();
            rect.inset(0.5);

            gc.addRectangle(rect);
        }

    }

    @Override
    protected void drawDashedLine(final GraphicsContext gc, final double x1, final double y1, final double y2, final boolean mid) {
        final float lineWidth = 2.0F;
        final double scale = gc.getScale();
        // Dashes and line width grow with the context's scale, the middle line being dashed 3-on-1
        // and 1.5 wide. Unlike the base method, y2 is the line's end rather than its length, and
        // the line begins 2 pixels below y1.
        final double[] dash = mid ? new double[] { 3 * scale, 1 * scale } : new double[] { 1 * scale, 1 * scale };
        gc.save();
        gc.setDash(dash);
        final double w = (mid ? 1.5 : 1) * scale;
        gc.setLineWidth(w);
        gc.moveTo(x1, y1 + 2);
        gc.lineTo(x1, y2);
        gc.endLayer();
        gc.restore();
    }

    @Override
    protected Color2 gridColor(Color2 baseColor, final boolean hover) {
        // Hovered grid lines are lightened 0.3 toward white, others 0.2.
        return baseColor.interpolate(Color2.WHITE, hover ? 0.3F : 0.2F);
    }

    public TimelineWidget getTimelineModel() {
        return (TimelineWidget)super.getTimeline();
    }

    @Override
    public BackgroundPainter getTimeline() {
        return getTimelineModel();
    }

    @Override
    public Target getModel() {
        return getTimelineModel();
    }
}
