/*
 * Turns ClipEditOps callbacks into drawing calls on a GridRenderer4, all on the same
 * GraphicsContext and within the same Bounds. movePoint saves the graphics state and clips to a
 * column between two time positions, and deletePoint restores it. The other callbacks forward to
 * the owner's measure, submeasure, beat, conditional and step-count methods. Each component passed
 * in must be a GridLevel, since every forward casts to it.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.graphics.GraphicsContext;

import unnamed.ClipEditOps;
import unnamed.TimeGrid;
import unnamed.EditTarget;
import unnamed.GridLevel;

class PaintAdapter implements ClipEditOps {

    final GraphicsContext g;

    final Bounds size;

    final GridRenderer4 owner;

    PaintAdapter(final GridRenderer4 owner, GraphicsContext g, Bounds size) {
        this.owner = owner;
        this.g = g;
        this.size = size;
    }

    @Override
    public void movePoint(TimeGrid point,
                          double startPos,
                          double endPos) {
        final double sX0 = owner.toX(startPos);
        final double eX = owner.toX(endPos);
        g.save();
        // The column spans the full bounds height and is at least 1 pixel wide, so an end at or
        // before the start still gives a 1-pixel clip. Each movePoint must be followed by
        // deletePoint, or the saved state and clip stay on the context.
        g.rectangle(sX0, size.getY(), Math.max(eX - sX0, 1), size.getHeight());
        g.clip();
    }

    @Override
    public void deletePoint(TimeGrid serial) {
        g.restore();
    }

    @Override
    public void insertPoint(EditTarget component,
                            double x,
                            boolean isLoopPoint) {
        owner.drawMeasureLines(g, (GridLevel) component, x, size, isLoopPoint);
    }

    @Override
    public void setValue(EditTarget component,
                         double value) {
        owner.drawSubmeasure(g, (GridLevel) component, value, size);
    }

    @Override
    public void setTime(EditTarget component,
                        double time) {
        owner.drawBeatLines(g, (GridLevel) component, time, size);
    }

    @Override
    public void setTimeAndFlag(EditTarget component,
                               double time,
                               boolean isLoopPoint) {
        owner.drawConditional(g, (GridLevel) component, time, isLoopPoint, size);
    }

    @Override
    public int countPoints(EditTarget component) {
        return owner.countSteps((GridLevel) component);
    }
}
