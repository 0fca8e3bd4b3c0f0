/*
 * Keeps a fixed pair of double bounds for a range and prints them as [min, max]; the constructor
 * stores them as given, without putting them in order.
 */
package com.drarovan.base.geom;

/**
 * A closed range of doubles from min to max.
 */
public final class DoubleRange implements Range {

    private final double min;
    private final double max;

    public DoubleRange(final double min, final double max) {
        this.min = min;
        this.max = max;
    }

    public double getMin() {
        return min;
    }

    public double getMax() {
        return max;
    }

    @Override
    public String toString() {
        return "[" + min + ", " + max + "]";
    }
}
