/*
 * Holds a fixed start and end along one axis and prints them as [start, end]; subclasses whose
 * coordinates can change override the getters to compute them afresh.
 */
package com.drarovan.base.geom;

/**
 * The start and end of something along one axis.
 */
public class Extent {

    private final double start;
    private final double end;

    public Extent(final double start, final double end) {
        this.start = start;
        this.end = end;
    }

    public double getStart() {
        return start;
    }

    public double getEnd() {
        return end;
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + "]";
    }
}
