/*
 * Both callbacks end in one painter that uses only the x and width it is given, with the top and
 * height of the bounds, and converts no times. The flag picks the kind of pass, so the caller must
 * set it before the pass's callbacks run. setRange starts a pass by setting the line width, and
 * finish flushes the graphics once the pass ends. The widget, quantizer and interaction context
 * are only held for the getters.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Rectangle;
import com.drarovan.flt.widget.core.timeline.AbstractTimelineWidget;
import com.drarovan.flt.widget.core.timeline.HorizontalQuantizer;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Color2;
import unnamed.Cursor2;
import unnamed.FlagHolder;
import unnamed.InteractionContext;
import unnamed.PathConnector;

/**
 * Paints the passes of a looped clip view over the bounds' height: the background pass shades the
 * span of each event the view reports, the foreground pass (the flag) draws a line where each one
 * starts, so the loop's repetitions stay visible over the notes.
 */
public class LoopedClipRenderer extends FlagHolder implements TimelineRenderer<Object, Object, Cursor2, Object, Object, Object> {
    /** The shade of a span in the background pass: grey at a quarter alpha. */
    private static final Color2 SHADE = new Color2(0.5f, 0.5f, 0.5f, 0.25f);

    private final GraphicsContext graphics;
    private final AbstractTimelineWidget widget;
    private final HorizontalQuantizer quantizer;
    private final InteractionContext interactionContext;
    private final Rectangle bounds;
    /**
     * False until setFlag(true) is called, so a new renderer paints the shaded background pass.
     */
    private boolean flag;

    public LoopedClipRenderer(final GraphicsContext graphics, final AbstractTimelineWidget widget,
        final HorizontalQuantizer quantizer, final InteractionContext interactionContext, final Rectangle bounds) {
        this.graphics = graphics;
        this.widget = widget;
        this.quantizer = quantizer;
        this.interactionContext = interactionContext;
        this.bounds = bounds;
    }

    /** Whether this is the foreground pass. */
    public boolean getFlag() {
        return flag;
    }

    public void setFlag(final boolean flag) {
        this.flag = flag;
    }

    public AbstractTimelineWidget getWidget() {
        return widget;
    }

    public HorizontalQuantizer getQuantizer() {
        return quantizer;
    }

    public InteractionContext getInteractionContext() {
        return interactionContext;
    }

    @Override
    public void setRange(final double start, final double end, final int lowestLane, final int highestLane) {
        // The range and lane bounds are ignored here. The one-pixel width set here is the width
        // the foreground lines in paintSpan are stroked with, since paintSpan never sets one.
        graphics.setLineWidth(1.0);
    }

    @Override
    public void finish() {
        // Flushing after the last span hands the queued drawing to the graphics context.
        graphics.flush();
    }

    @Override
    public void onLayoutEvent(final Object eventBounds, final Object clip, final PathConnector connector, final Cursor2 cursor,
        final double x, final double width, final double scroll, final double start, final double end,
        final double offset, final double value1, final double value2, final int row, final boolean flag1,
        final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6) {
        // All arguments but x and width are ignored, so a layout event and a clip at the same x
        // and width paint the same thing.
        paintSpan(x, width);
    }

    @Override
    public void renderClip(final Object content, final Object grid, final Object context, final Cursor2 cursor,
        final double x, final double width, final double scroll, final double start, final double end,
        final double offset, final double value1, final double value2, final int row, final boolean flag1,
        final boolean flag2, final boolean flag3, final boolean flag4, final boolean flag5, final boolean flag6) {
        paintSpan(x, width);
    }

    /**
     * With bounds y 10 and height 40, and x 100 and width 20, the foreground pass strokes a grey
     * line from (100, 10) to (100, 50) and ignores the width. The background pass fills the
     * rectangle from x 100 to 120 and y 10 to 50 with the quarter-alpha shade.
     */
    private void paintSpan(final double x, final double width) {
        final double top = bounds.getY();
        final double height = bounds.getHeight();
        if (flag) {
            graphics.setColor(Color2.GRAY);
            graphics.moveTo(x, top);
            graphics.lineTo(x, top + height);
            graphics.stroke();
        }
        else {
            graphics.setColor(SHADE);
            graphics.rect(x, top, width, height);
            graphics.fill();
        }
    }
}
