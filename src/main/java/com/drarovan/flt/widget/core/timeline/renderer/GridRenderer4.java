/*
 * Draws the timeline's vertical grid lines. drawGrid checks that end is not before start, wraps
 * this renderer, the graphics and the clip in a PaintAdapter, and passes it to the time grid's
 * forEachPoint for that range. The per-level drawing methods convert beat positions to pixels
 * through toX. Every line colour comes from the timeline's getGridColor with a boolean flag.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.BackgroundPainter;
import com.drarovan.flt.widget.core.timeline.TimelineUtils;
import com.drarovan.flt.widget.theme.ThemeStyle;
import com.drarovan.graphics.GraphicsContext;

import unnamed.Checks;
import unnamed.Color2;
import unnamed.GridLevel;
import unnamed.GridUnit;

public class GridRenderer4 {
    private BackgroundPainter timeline;

    public GridRenderer4(BackgroundPainter timeline) {
        this.timeline = timeline;
    }

    /**
     * The position is snapped to a pixel centre. The line is stroked over the full clip height
     * only when it falls inside the clip's horizontal range.
     */
    protected void drawLine(
            final GraphicsContext g, final Color2 c, final double xpos, final Bounds clip) {
        final double x = TimelineUtils.snapToPixelCenter(xpos);
        if (x >= clip.getX() && x <= clip.getMaxX()) {
            g.setColor(c);
            g.setLineWidth(1);
            g.moveTo(x, clip.getY());
            g.lineTo(x, clip.getMaxY());
            g.endLayer();
        }
    }

    public void drawGrid(GraphicsContext g, double start, double end, Bounds clip) {
        assert Checks.isTrue(end >= start);
        final PaintAdapter ga = new PaintAdapter(this, g, clip);
        timeline.getTimeGrid().forEachPoint(ga, start, end, false);
    }


    /**
     * For a regular level whose step is at least one measure and divisible by the measure
     * divisions, returns whole measures per step: a step of 8 with a measure of 4 gives 2.
     * Otherwise returns the level's own step count.
     */
    protected int countSteps(final GridLevel level) {
        double noticeableSize = level.getStepSize();
        double mustForceStep = level.getUnitSize(GridUnit.MEASURE);
        int requiresForceStepCheck = GridLevel.getDivisions(GridUnit.MEASURE);
        if (!level.isIrregular() && !(noticeableSize < mustForceStep) && level.isDivisible(noticeableSize, requiresForceStepCheck)) {
            return (int) (noticeableSize / mustForceStep);
        }
        return level.getStepCount();
    }

    /**
     * getGridColor is called with true only when the level's unit is MEASURE or SECTION and divide
     * is false.
     */
    protected void drawMeasureLines(
            final GraphicsContext g,
            final GridLevel level,
            final double pos,
            final Bounds clip,
            final boolean divide) {
        final GridUnit unit = level.getUnit();
        drawLine(g,
                getColor(((unit == GridUnit.MEASURE) ||
                        (unit == GridUnit.SECTION)) &&
                        !divide),
                toX(pos), clip);
    }

    /**
     * Passes true to getGridColor when the level's unit is SUBMEASURE, false otherwise;
     * drawBeatLines does the same for BEAT.
     */
    protected void drawSubmeasure(
            final GraphicsContext g, final GridLevel level, final double pos, final Bounds clip) {
        drawLine(g, (level.getUnit() == GridUnit.SUBMEASURE)
                ? getMinorColor()
                : getMajorColor(), toX(pos), clip);
    }

    protected void drawBeatLines(
            final GraphicsContext g, final GridLevel level, final double pos, final Bounds clip) {
        drawLine(g, (level.getUnit() == GridUnit.BEAT)
                ? getMinorColor()
                : getMajorColor(), toX(pos), clip);
    }

    protected void drawConditional(
            final GraphicsContext g, final GridLevel level, final double pos, final boolean divide, final Bounds clip) {
        drawAt(g, level, pos, toX(pos), divide, clip);
    }

    /**
     * Passes true to getGridColor unless divide is set and the unit is not TICK. pixelPos is used
     * as given.
     */
    protected void drawAt(
            final GraphicsContext g, final GridLevel level, final double pos, final double pixelPos, final boolean divide, final Bounds clip) {
        drawLine(g,
                getColor(!divide || level.getUnit() == GridUnit.TICK),
                pixelPos, clip);
    }

    protected Color2 getMajorColor() {
        return timeline.getGridColor(false);
    }

    protected Color2 getMinorColor() {
        return timeline.getGridColor(true);
    }

    /**
     * Unlike getMajorColor and getMinorColor, this passes its flag straight through to
     * getGridColor.
     */
    protected Color2 getColor(boolean major) {
        return timeline.getGridColor(major);
    }

    /**
     * Grid positions are in beats.
     */
    public double toX(double pos) {
        return getTimeline().beatsToPixels(pos);
    }

    public BackgroundPainter getTimeline() {
        return timeline;
    }

    public ThemeStyle getTheme() {
        return getTimeline().getThemeStyle();
    }
}
