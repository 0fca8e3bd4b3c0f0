package com.drarovan.base.geom;

/**
 * The visible part of a larger area: position and size.
 */
public final class Viewport {

    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public Viewport(final double x, final double y, final double width, final double height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    public Viewport copy() {
        return new Viewport(x, y, width, height);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + width + " x " + height + ")";
    }

    public DoubleRectangle toDoubleRectangle() {
        return new DoubleRectangle(x, y, width, height);
    }
}
