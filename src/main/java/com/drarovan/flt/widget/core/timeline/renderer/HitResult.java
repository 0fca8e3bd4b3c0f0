package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.DoublePoint;
import com.drarovan.flt.widget.core.timeline.TimelineWidget;

/**
 * A hit test a timeline widget makes at a point: the point, how far from an item a hit still counts
 * and the widget tested in.
 */
public abstract class HitResult {
    private final DoublePoint point;
    private final double tolerance;
    private final TimelineWidget widget;

    protected HitResult(final DoublePoint point, final double tolerance, final TimelineWidget widget) {
        this.point = point;
        this.tolerance = tolerance;
        this.widget = widget;
    }

    public DoublePoint getPoint() {
        return point;
    }

    public double getTolerance() {
        return tolerance;
    }

    public TimelineWidget getWidget() {
        return widget;
    }

    /** Whether the x lies within the tolerance of the point's x. */
    public boolean isNear(final double x) {
        return Math.abs(x - point.getX()) <= tolerance;
    }
}
