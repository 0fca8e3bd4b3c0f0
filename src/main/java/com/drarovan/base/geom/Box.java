package com.drarovan.base.geom;

/**
 * A box in drawing coordinates.
 */
public final class Box extends Bounds {

    public Box(final double x, final double y, final double width, final double height) {
        super(x, y, width, height);
    }

    /** The corner of the box with the least coordinates. */
    public Point getMin() {
        return new Point(x, y);
    }

    /** The corner of the box with the greatest coordinates. */
    public Point getMax() {
        return new Point(x + width, y + height);
    }

    /**
     * The smallest rectangle of whole coordinates that covers this box.
     */
    public LongRectangle toLongRectangle() {
        final long left = (long)Math.floor(x);
        final long top = (long)Math.floor(y);
        return new LongRectangle(left, top, (long)Math.ceil(x + width) - left, (long)Math.ceil(y + height) - top);
    }
}
