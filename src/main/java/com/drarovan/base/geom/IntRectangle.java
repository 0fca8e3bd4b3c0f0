package com.drarovan.base.geom;

/**
 * A rectangle on the pixel grid.
 */
public final class IntRectangle extends IntRectBase {

    public IntRectangle(final int x, final int y, final int width, final int height) {
        super(x, y, width, height);
    }

    /**
     * The area this rectangle covers, as a rectangle in double coordinates.
     */
    public DoubleRectangle getArea() {
        return asDouble();
    }

    public boolean contains(final float px, final float py) {
        return px >= x && px < x + width && py >= y && py < y + height;
    }

    /**
     * Whether the other rectangle lies wholly within this one.
     */
    public boolean contains(final DoubleRectangle other) {
        return other.getMinX() >= x && other.getMaxX() <= x + width
            && other.getMinY() >= y && other.getMaxY() <= y + height;
    }

    public DoubleRectangle asDouble() {
        return new DoubleRectangle(x, y, width, height);
    }

    /**
     * A rectangle of this size at the origin.
     */
    public DoubleRectangle getSize() {
        return new DoubleRectangle(0, 0, width, height);
    }

    /**
     * The overlap with the pixels that the other rectangle covers.
     */
    public IntRectangle intersection(final DoubleRectangle other) {
        final MutableIntRectangle overlap = overlap(other.toIntRectangle());
        return new IntRectangle(overlap.x, overlap.y, overlap.width, overlap.height);
    }

    public MutableIntRectangle toMutable() {
        return new MutableIntRectangle(x, y, width, height);
    }
}
