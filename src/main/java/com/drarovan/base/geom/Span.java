package com.drarovan.base.geom;

/**
 * A stretch along one axis from start to end; min and max order the two ends.
 */
public final class Span {

    private final double start;
    private final double end;

    public Span(final double start, final double end) {
        this.start = start;
        this.end = end;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    public double getMin() {
        return Math.min(start, end);
    }

    public double getMax() {
        return Math.max(start, end);
    }
}
