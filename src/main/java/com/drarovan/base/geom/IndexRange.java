package com.drarovan.base.geom;

/**
 * A range of indices from start (inclusive) to end.
 */
public final class IndexRange {

    private final int start;
    private final int end;

    public IndexRange(final int start, final int end) {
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
