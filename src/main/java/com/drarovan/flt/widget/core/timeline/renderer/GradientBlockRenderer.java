/*
 * Paints each item as a block inset from its bounds, in a gray muted from the track group's
 * background color. Items that isHit takes get a flat, darker fill; all others get a vertical
 * gradient that darkens toward the bottom. Presses and drags reach it as a PressDragHandler but
 * change nothing.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.document.core.iface.TrackGroup2;
import com.drarovan.flt.widget.core.timeline.ValueQuantizer;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.TransformAware;

import unnamed.ButtonEventHandler;
import unnamed.Color2;
import unnamed.CurveSource;
import unnamed.PressDragHandler;
import unnamed.Target;
import unnamed.WidgetContext;
import unnamed.ViewContext;

public class GradientBlockRenderer extends AbstractBoundsRenderer implements PressDragHandler {

    /**
     * The source of the background color every block is derived from.
     */
    private final TrackGroup2 trackGroup;

    public GradientBlockRenderer(final GraphicsContext gfx, final TrackGroup2 trackGroup, final Target timeline, final ValueQuantizer layout, final WidgetContext dataSource,
            final Bounds bounds) {
        super(gfx, timeline, layout, dataSource, bounds);
        this.trackGroup = trackGroup;
    }

    @Override
    public void pressAt(final double x, final double y, final ButtonEventHandler eventHandler) {
    }

    @Override
    public void dragTo(final double x, final double y, final ButtonEventHandler eventHandler) {
    }

    @Override
    public void paintItem(final CurveSource w, final double time, final boolean left) {
        final GraphicsContext gc = this.getGraphics();
        final boolean hit = isHit(w);
        final double x1 = clampedStart(w, time);
        final double y1 = zeroOffset(w, time, null, null);
        final double x2 = getItemSpan(w, time);
        final double y2 = measureWidth(w, time);
        // The block is inset 3 pixels on each side and 2 at top and bottom, so it is drawn only
        // when something is left: a span of 10 and a height of 20 give a 4 by 16 block at x1 + 3,
        // y1 + 2.
        if (x2 > 6 && y2 > 4) {
            final float gray = left ? 0.35f : 0.25f;
            final Color2 baseColor = this.trackGroup.getBackgroundColor();
            final Color2 drkGray = new Color2(gray, gray, gray);
            // The base color is pulled 0.9 toward its own grayscale, then 0.9 toward the dark
            // gray, which is lighter for the left side (0.35) than for the other (0.25).
            final Color2 blockColor = baseColor.interpolate(baseColor.grayscale(), 0.9f).interpolate(drkGray, 0.9f);
            final DoubleRectangle rect = new DoubleRectangle(x1 + 3, y1 + 2, x2 - 6, y2 - 4);
            gc.addRectangle(rect);
            if (hit) {
                gc.setColor(blockColor.interpolate(Color2.BLACK, shouldSkipDraw() ? 0.1F : 0.2F));
                gc.fill();
            } else {
                // The gradient runs down from y 0 to the block's height at the bounds' left edge;
                // the paint is disposed once the fill has used it.
                final TransformAware kat = gc.createLinearGradient(bounds.getMinX(), 0, bounds.getMinX(), rect.getHeight());
                kat.applyTo(0f, blockColor);
                kat.applyTo(1f, blockColor.interpolate(Color2.BLACK, 0.14f));
                gc.setGradient(kat);
                gc.fill();
                kat.dispose();
            }
        }
    }

    @Override
    protected double measureWidth(final Object w, final double time) {
        return getModel().getWidth();
    }
}
