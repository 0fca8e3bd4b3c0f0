package com.drarovan.base.geom;

/**
 * A rectangle in window pixels.
 */
public final class Rect extends IntRectBase {

    public Rect(final int x, final int y, final int width, final int height) {
        super(x, y, width, height);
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

    public Rect clipTo(final Rect other) {
        return intersection(other);
    }
}
