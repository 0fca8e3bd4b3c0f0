package com.drarovan.base.geom;

/**
 * The first and last point of a lasso drawn with the pointer.
 */
public final class LassoPath {

    private final DoublePoint start;
    private final DoublePoint end;

    public LassoPath(final DoublePoint start, final DoublePoint end) {
        this.start = start;
        this.end = end;
    }

    public DoublePoint getStart() {
        return start;
    }

    public DoublePoint getEnd() {
        return end;
    }

    @Override
    public String toString() {
        return "[" + start + ", " + end + "]";
    }
}
