/*
 * Holds four fixed side widths in the order top, left, bottom, right, which both the constructor
 * and toString use; none always hands out the same zero instance.
 */
package com.drarovan.base.geom;

/**
 * Space kept free on each side of a panel.
 */
public final class Margins {

    /**
     * One instance can be shared because every field is final and there are no setters, so the
     * zeros never change.
     */
    private static final Margins NONE = new Margins(0, 0, 0, 0);

    private final double top;
    private final double left;
    private final double bottom;
    private final double right;

    public Margins(final double top, final double left, final double bottom, final double right) {
        this.top = top;
        this.left = left;
        this.bottom = bottom;
        this.right = right;
    }

    /**
     * No space on any side.
     */
    public static Margins none() {
        return NONE;
    }

    public double getTop() {
        return top;
    }

    public double getLeft() {
        return left;
    }

    public double getBottom() {
        return bottom;
    }

    public double getRight() {
        return right;
    }

    @Override
    public String toString() {
        return "(" + top + ", " + left + ", " + bottom + ", " + right + ")";
    }
}
