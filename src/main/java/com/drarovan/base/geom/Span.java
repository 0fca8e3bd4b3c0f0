package com.drarovan.base.geom;

/**
 * A stretch along one axis from start to end; min and max order the two ends.
 */
public final class Span extends Extent {

    public Span(final double start, final double end) {
        super(start, end);
    }

    public double getMin() {
        return Math.min(getStart(), getEnd());
    }

    public double getMax() {
        return Math.max(getStart(), getEnd());
    }
}
