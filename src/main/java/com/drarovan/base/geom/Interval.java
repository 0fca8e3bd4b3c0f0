package com.drarovan.base.geom;

/**
 * A time interval from start to end.
 */
public final class Interval extends Extent {

    public Interval(final double start, final double end) {
        super(start, end);
    }

    /**
     * The smallest interval that covers both.
     */
    public Interval union(final Interval other) {
        return new Interval(Math.min(getStart(), other.getStart()), Math.max(getEnd(), other.getEnd()));
    }
}
