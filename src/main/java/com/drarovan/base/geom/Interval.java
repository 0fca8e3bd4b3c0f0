package com.drarovan.base.geom;

/**
 * A time interval from start to end.
 */
public final class Interval {

    private final double start;
    private final double end;

    public Interval(final double start, final double end) {
        this.start = start;
        this.end = end;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    /**
     * The smallest interval that covers both.
     */
    public Interval union(final Interval other) {
        return new Interval(Math.min(start, other.start), Math.max(end, other.end));
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + "]";
    }
}
