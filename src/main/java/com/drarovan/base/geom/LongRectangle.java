package com.drarovan.base.geom;

/**
 * A rectangle with long coordinates, such as ticks along x.
 */
public final class LongRectangle extends LongRectBase {

    public LongRectangle(final long x, final long y, final long width, final long height) {
        super(x, y, width, height);
    }

    public LongRectangle intersection(final LongRectangle other) {
        return overlap(other);
    }

    public LongRectangle intersect(final LongRectangle other) {
        return overlap(other);
    }
}
