package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;

/**
 * A hit test on a note timeline: besides the point and tolerance it keeps the length a drawn note
 * gets, whether times snap, and the scale the tolerance is given in; the tolerance in pixels is the
 * tolerance times the scale.
 */
public class NoteHitResult extends HitResult {
    private final double noteLength;
    private final boolean snapping;
    private final double scale;

    public NoteHitResult(final DoublePoint point, final double tolerance, final TimelineWidget widget,
        final double noteLength, final boolean snapping, final double scale) {
        super(point, tolerance, widget);
        this.noteLength = noteLength;
        this.snapping = snapping;
        this.scale = scale;
    }

    public double getNoteLength() {
        return noteLength;
    }

    public boolean isSnapping() {
        return snapping;
    }

    public double getScale() {
        return scale;
    }

    @Override
    public boolean isNear(final double x) {
        return Math.abs(x - getPoint().getX()) <= getTolerance() * scale;
    }
}
