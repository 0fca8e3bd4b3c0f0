package com.drarovan.flt.widget.core.timeline;

import unnamed.DragPoint;
import unnamed.Snapping;

/**
 * Snapping as a drag on a timeline asks for it: the snapping the painter gives the drag's modifier
 * state, events included.
 */
public class DragPointSnapping implements Snapping {
    private final BackgroundPainter painter;
    private final DragPoint dragPoint;

    public DragPointSnapping(final BackgroundPainter painter, final DragPoint dragPoint) {
        this.painter = painter;
        this.dragPoint = dragPoint;
    }

    @Override
    public double snap(final double time) {
        return painter.getSnapping(dragPoint, false).snap(time);
    }
}
