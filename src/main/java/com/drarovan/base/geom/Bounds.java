package com.drarovan.base.geom;

/**
 * The bounds of an item: position and size.
 */
public final class Bounds extends DoubleRectBase implements Bounds2D {

    public Bounds(final double x, final double y, final double width, final double height) {
        super(x, y, width, height);
    }

    public Bounds copy() {
        return new Bounds(x, y, width, height);
    }

    public boolean intersects(final Bounds other) {
        return overlaps(other);
    }

    /**
     * Hidden bounds take no room on screen.
     */
    public boolean isHidden() {
        return isEmpty();
    }

    /**
     * The smallest bounds that cover both.
     */
    public Bounds union(final Bounds other) {
        final double left = Math.min(x, other.x);
        final double top = Math.min(y, other.y);
        return new Bounds(left, top, Math.max(x + width, other.x + other.width) - left,
            Math.max(y + height, other.y + other.height) - top);
    }

    /**
     * The part of the rectangle (x, y, width, height) that lies in the bounds, in whole units.
     */
    public LongRectangle intersect(final long x, final long y, final long width, final long height) {
        return new LongRectangle((long) Math.floor(this.x), (long) Math.floor(this.y), (long) Math.ceil(this.width),
            (long) Math.ceil(this.height)).intersect(new LongRectangle(x, y, width, height));
    }

    /**
     * The horizontal stretch of the bounds.
     */
    public Extent getExtent() {
        return new Extent(x, x + width);
    }
}
