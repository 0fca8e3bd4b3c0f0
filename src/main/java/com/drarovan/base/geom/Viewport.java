package com.drarovan.base.geom;

/**
 * The visible part of a larger area: position and size.
 */
public final class Viewport extends DoubleRectBase {

    public Viewport(final double x, final double y, final double width, final double height) {
        super(x, y, width, height);
    }

    /** The width of the visible part, in pixels. */
    public double getPixelWidth() {
        return width;
    }

    public Viewport copy() {
        return new Viewport(x, y, width, height);
    }

    public DoubleRectangle toDoubleRectangle() {
        return new DoubleRectangle(x, y, width, height);
    }
}
