package com.drarovan.base.geom;

/**
 * A rectangle in drawing coordinates.
 */
public final class Rectangle extends DoubleRectBase {

    public Rectangle(final double x, final double y, final double width, final double height) {
        super(x, y, width, height);
    }

    public Rectangle copy() {
        return new Rectangle(x, y, width, height);
    }

    /**
     * The overlap with the box, empty (zero size) when they don't overlap.
     */
    public Rectangle intersect(final Box box) {
        return overlap(box).toRectangle();
    }
}
