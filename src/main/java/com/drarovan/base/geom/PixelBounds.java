package com.drarovan.base.geom;

/**
 * The bounds of something in whole pixels.
 */
public final class PixelBounds extends IntRectBase {

    public PixelBounds(final int x, final int y, final int width, final int height) {
        super(x, y, width, height);
    }

    /**
     * The area these bounds cover, as a rectangle in double coordinates.
     */
    public DoubleRectangle getArea() {
        return new DoubleRectangle(x, y, width, height);
    }
}
