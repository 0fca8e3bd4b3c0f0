package com.drarovan.base.geom;

/**
 * A rectangle in window pixels.
 */
public final class Rect extends IntRectBase {

    public Rect(final int x, final int y, final int width, final int height) {
        super(x, y, width, height);
    }

    /**
     * The rectangle at pixel values given as longs, as differences of positions come.
     */
    public Rect(final long x, final long y, final long width, final long height) {
        this((int)x, (int)y, (int)width, (int)height);
    }

    public Rect copy() {
        return new Rect(x, y, width, height);
    }

    public boolean intersects(final Rect other) {
        return overlaps(other);
    }

    public Rect intersection(final Rect other) {
        final MutableIntRectangle overlap = overlap(other);
        return new Rect(overlap.x, overlap.y, overlap.width, overlap.height);
    }

    /**
     * The part of this rectangle inside the one at x, y of the given width and height.
     */
    public Rect intersect(final long x, final long y, final long width, final long height) {
        return intersection(new Rect((int)x, (int)y, (int)width, (int)height));
    }

    public Rect clipTo(final Rect other) {
        return intersection(other);
    }

    /**
     * The smallest rectangle that holds both.
     */
    public Rect union(final Rect other) {
        final int left = Math.min(x, other.x);
        final int top = Math.min(y, other.y);
        final int right = Math.max(x + width, other.x + other.width);
        final int bottom = Math.max(y + height, other.y + other.height);
        return new Rect(left, top, right - left, bottom - top);
    }
}
