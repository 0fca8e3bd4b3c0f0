/*
 * Holds a fixed pair of int bounds and prints them as [start, end]; the index range subclasses it,
 * and the constructor keeps the order it is given.
 */
package com.drarovan.base.geom;

/**
 * A range of ints from start to end.
 */
public class IntRange {

    private final int start;
    private final int end;

    public IntRange(final int start, final int end) {
        this.start = start;
        this.end = end;
    }

    public int getStart() {
        return start;
    }

    public int getEnd() {
        return end;
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + "]";
    }
}
