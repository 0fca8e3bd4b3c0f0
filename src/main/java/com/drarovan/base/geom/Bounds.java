package com.drarovan.base.geom;

/**
 * The bounds of an item: position and size.
 */
public class Bounds extends DoubleRectBase implements Bounds2D, ItemBounds {

    public Bounds(final double x, final double y, final double width, final double height) {
        super(x, y, width, height);
    }

    /** Bounds at the origin as wide as the size, of the given height. */
    public Bounds(final Size size, final double height) {
        this(0, 0, size.getWidth(), height);
    }

    /** The bounds spanning from the least corner to the greatest. */
    public Bounds(final Point min, final Point max) {
        this(min.getX(), min.getY(), max.getX() - min.getX(), max.getY() - min.getY());
    }

    /** The bounds of the whole-pixel rectangle. */
    public static Bounds of(final IntRectangle rectangle) {
        return new Bounds(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight());
    }

    /** The bounds of the rectangle. */
    public static Bounds of(final Rectangle rectangle) {
        return new Bounds(rectangle.getX(), rectangle.getY(), rectangle.getWidth(), rectangle.getHeight());
    }

    public Bounds copy() {
        return new Bounds(x, y, width, height);
    }

    public boolean intersects(final Bounds other) {
        return overlaps(other);
    }

    /**
     * A rectangle of this size at the origin: the bounds as seen from their own corner.
     */
    public DoubleRectangle isHidden() {
        return new DoubleRectangle(0, 0, width, height);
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
        return new LongRectangle((long) Math.floor(this.x), (long) Math.floor(this.y),
            (long) Math.ceil(this.x + this.width) - (long) Math.floor(this.x),
            (long) Math.ceil(this.y + this.height) - (long) Math.floor(this.y))
            .intersect(new LongRectangle(x, y, width, height));
    }

    /** The width and height of the bounds, in whole units. */
    public Size getSize() {
        return new Size((long) Math.ceil(width), (long) Math.ceil(height));
    }

    /**
     * The horizontal stretch of the bounds.
     */
    public Extent getExtent() {
        return new Extent(x, x + width);
    }
}
