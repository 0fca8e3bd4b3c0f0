package com.drarovan.base.geom;

/**
 * A span of time from a start to a stop.
 */
public final class TimeRange extends Extent {

    public TimeRange(final double start, final double stop) {
        super(start, stop);
    }

    public double getStop() {
        return getEnd();
    }
}
