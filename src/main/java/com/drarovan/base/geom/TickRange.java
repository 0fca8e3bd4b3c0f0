/*
 * An immutable pair of long tick positions, start and end, that prints as [start, end], for
 * example [0, 96].
 */
package com.drarovan.base.geom;

/**
 * A range of ticks from start to end.
 */
public final class TickRange {

    private final long start;
    private final long end;

    public TickRange(final long start, final long end) {
        this.start = start;
        this.end = end;
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + "]";
    }
}
