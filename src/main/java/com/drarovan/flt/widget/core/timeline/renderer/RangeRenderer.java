/*
 * Base for painters that mark time positions or ranges over a timeline background, converting
 * beats to x through the viewport. drawRange draws a 1-pixel line when both ends are equal, and
 * otherwise a filled band with vertical edge lines; both use theme palette colors resolved against
 * the viewport. Each helper saves and restores the context state. It draws across the full
 * viewport height, clipped to the current clip widened by 5 pixels on each side.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.LongRectangle;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.theme.ThemePalette;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.PatternExtend;

import unnamed.Checks;
import unnamed.Color2;

public abstract class RangeRenderer {

    protected final BackgroundPainter viewport;

    protected RangeRenderer(final BackgroundPainter viewport) {
        this.viewport = viewport;
    }

    public abstract void paint(final GraphicsContext g);

    /**
     * Paints what lies over the timeline's content, as {@link #paint}.
     */
    public void paintForeground(final GraphicsContext g) {
        paint(g);
    }

    protected void drawSingleLine(final GraphicsContext g, final double currentX, final Color2 value) {
        g.save();
        final DoubleRectangle originalClip = g.getClipBounds();
        // Widen the clip so lines at the edges stay visible
        final LongRectangle FGandBG = new LongRectangle((long) originalClip.getX() - 5L, (long) originalClip.getY(), (long) originalClip.getWidth() + 10L, (long) originalClip.getHeight());
        final long availableContent = viewport.getHeight();
        // The snapped x is cast to long, so the 1-wide rectangle starts on a whole column.
        final long lineX = (long) TimelineUtils.snapToPixelCenter(timeToX(currentX));
        final LongRectangle lineRect = new LongRectangle(lineX, 0L, 1L, availableContent).intersect(FGandBG);
        // A line outside the widened clip draws nothing.
        if (!lineRect.isEmpty()) {
            g.setColor(value);
            g.appendRect(lineRect);
            g.fill();
        }
        g.restore();
    }

    protected void drawRange(final GraphicsContext g, final double minClock, final double maxClock, final ThemePalette applyChanges) {
        final Color2 value = applyChanges.getLineColor().resolve(viewport);
        // Exact double equality selects the single line; any other pair goes to fillRange, which
        // asserts that min is below max.
        if (minClock == maxClock) {
            drawSingleLine(g, minClock, value);
        } else {
            // The fill is composited with OVER when it comes through this path.
            fillRange(g, minClock, maxClock, value, applyChanges.getFillColor().resolve(viewport), PatternExtend.OVER);
        }
    }

    protected void fillRange(final GraphicsContext g, final double fromBreakpoint, final double toBreakpoint, final Color2 strokePaint, final Color2 fill, final PatternExtend patternExtend2) {
        // Reversed or empty ranges are rejected only when assertions are enabled.
        assert Checks.verify(toBreakpoint > fromBreakpoint);
        g.save();
        final DoubleRectangle originalClip = g.getClipRectangle();
        final DoubleRectangle FGandBG = new DoubleRectangle(originalClip.getX() - 5.0, originalClip.getY(), originalClip.getWidth() + 10.0, originalClip.getHeight());
        final long availableContent = viewport.getHeight();
        final double startX = TimelineUtils.snapToPixelCenter(timeToX(fromBreakpoint));
        final double endX = TimelineUtils.snapToPixelCenter(timeToX(toBreakpoint));
        // The band spans the whole viewport height; the intersection trims it to the widened clip.
        final DoubleRectangle fullContent = new DoubleRectangle(startX, 0.0, endX - startX, availableContent).intersect(FGandBG);
        final double clipLeft = fullContent.getX();
        // Edge lines follow the clipped edges, so a band running off screen gets its line at the
        // widened clip border, up to 5 pixels past the visible area.
        final double clipRight = fullContent.getMaxX();
        if (!fullContent.isEmpty()) {
            g.appendRectangle(fullContent);
            g.setColor(fill);
            // The fill uses the caller's operator, and OVER is set back before the edge lines are
            // stroked.
            g.setOperator(patternExtend2);
            g.fill();
            g.setLineWidth(1.0);
            g.setColor(strokePaint);
            g.setOperator(PatternExtend.OVER);
            g.moveTo(clipLeft, 0.0);
            g.lineTo(clipLeft, availableContent);
            g.moveTo(clipRight, 0.0);
            g.lineTo(clipRight, availableContent);
            g.stroke();
        }
        g.restore();
    }

    public double timeToX(final double m) {
        // Converts a beat position to an x pixel through the viewport that also gives the drawing
        // height.
        return viewport.beatsToPixels(m);
    }

}
