/*
 * Draws loop bars: each item's box is split at a middle point computed from a time value. The part
 * before that point is filled translucent and the part after it opaque. The bar's top and height
 * come from the row height inset by a leading and a trailing offset, both zero here unless a
 * subclass overrides them. handleMouseDown lowers the render quality and handleMouseUp restores
 * it, so the two calls must come in pairs.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.IntRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.RenderQuality;

import unnamed.AutomationView;
import unnamed.Color2;
import unnamed.ItemContext;
import unnamed.ModelSource;
import unnamed.MuteableItem;
import unnamed.PathConnector;
import unnamed.CursorControl;
import unnamed.InputState;

public class LoopBarRenderer extends BaseRenderer {
    /**
     * When true, the faint dark strip along the top of the played part is not drawn.
     */
    private final boolean skipInnerLine;

    public LoopBarRenderer(GraphicsContext t, AbstractTimelineWidget view,
        final ValueQuantizer quantizer,
        final InputState item, final Bounds bounds, boolean skipInnerLine) {

        super(t, view, quantizer, item, bounds, null, null, 0L, view.getHeight());
        this.skipInnerLine = skipInnerLine;
    }

    /** The same renderer over bounds given in whole pixels. */
    public LoopBarRenderer(GraphicsContext t, AbstractTimelineWidget view,
        final ValueQuantizer quantizer,
        final InputState item, final IntRectangle bounds, boolean skipInnerLine) {

        // Copies the integer rectangle into Bounds and delegates, so both constructors behave the
        // same.
        this(t, view, quantizer, item, new Bounds(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight()), skipInnerLine);
    }

    /**
     * zeroOffset uses this value as the bar's top, and measureWidth subtracts both offsets from
     * the row height.
     */
    protected int getLeadingOffset() {
        return 0;
    }

    protected int getTrailingOffset() {
        return 0;
    }

    @Override
    protected double measureWidth(Object key, double y) {
        // Example: a row 30 high with a leading offset of 2 and a trailing offset of 3 gives a bar
        // 25 high that starts at 2.
        return getTimelineItem().getHeight() - getTrailingOffset() - getLeadingOffset();
    }

    @Override
    protected double zeroOffset(Object emitterState, double y, CursorControl a3, MuteableItem a4) {
        return getLeadingOffset();
    }

    @Override
    public void handleMouseDown(double top, double height, AutomationView context) {
        super.handleMouseDown(top, height, context);
        final GraphicsContext t = getGraphics();
        if (t != null) {
            // Render quality is turned off for the whole pass and restored to default in handleMouseUp.
            // The two must stay paired, or the lower quality leaks into later drawing.
            t.setQuality(RenderQuality.OFF);
        }
    }

    @Override
    public void handleMouseUp(double top, double height, AutomationView context) {
        final GraphicsContext t = getGraphics();
        if (t != null) {
            // Quality is restored before the superclass runs its own mouse-up handling, mirroring
            // the order in handleMouseDown.
            t.setQuality(RenderQuality.DEFAULT);

        }
        super.handleMouseUp(top, height, context);
    }

    @Override
    protected void drawItemDetails(PathConnector k, GraphicsContext t, Color2 color, double v, double top, double height,
        double bars,
        double bars_per_loop, double adjustedPlayhead, double value, double right, double bottom,
        boolean hovered_ignored, boolean dimmed, boolean focused, boolean selected_ignored, double clipLeftSave,
        double clipRightSave, double alpha) {
        // The four doubles are cast to long, which drops any fraction before the box is built.
        final LongRectangle bounds = new LongRectangle((long) adjustedPlayhead, (long) value, (long) right, (long) bottom);
        // The pixel position of v marks where the translucent part ends.
        final long middlePoint = (long) positionOf(v);
        final Color2 localColor = TimelineColors.applyHighlight(getTimelineItem(), k.getClip(), false, dimmed);
        // Example: a box spanning 100 to 300 with a middle point at 180 gets a fill at .4 alpha
        // from 100 to 180 and an opaque fill from 180 to 300. If the middle point is at 100 or
        // less, the whole box is opaque.
        if (middlePoint > bounds.getX()) {
            t.addShape(rectangles.makeRect(bounds.getX(), bounds.getY(), middlePoint - bounds.getX(), bounds.getHeight()));
            t.setColor(localColor.scaleAlpha(.4f));
            t.fill();
            if (!skipInnerLine) {
                // The strip height is 21 units converted by the graphics context, and it is drawn
                // in black at alpha 0.0667 over the played part.
                t.addShape(rectangles.makeRect(bounds.getX(), bounds.getY(), middlePoint - bounds.getX(), t
                    .toPixels(
                        21L)));
                t.setColor(Color2.BLACK.scaleAlpha(0.0667f));
                t.fill();
            }
            // When the middle point is at or past the right edge, the opaque part is left out.
            if (middlePoint < bounds.getMaxX()) {
                t.addShape(rectangles.makeRect(middlePoint, bounds.getY(), bounds.getMaxX() - middlePoint, bounds.getHeight()));
                t.setColor(localColor);
                t.fill();
            }
        } else {
            t.addShape(rectangles.makeRect(bounds));
            t.setColor(localColor);
            t.fill();
        }
    }

    @Override
    public boolean isLoopBar() {
        return true;
    }

    /** The pixel the time is drawn at. */
    protected double positionOf(final double time) {
        return timeToPixels(time);
    }

    protected double positionOf(PathConnector clip) {
        // The result depends on whether the renderer is expanded, so it can change between passes.
        return ClipFilterUtils.unclaimedDepth(clip, isExpanded());
    }

    @Override
    protected double offsetOf(final ModelSource value) {
        // The value must be a PathConnector; any other type throws ClassCastException.
        return positionOf((PathConnector) value);
    }
}
