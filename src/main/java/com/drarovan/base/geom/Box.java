package com.drarovan.base.geom;

/**
 * A box in drawing coordinates.
 */
public final class Box {

    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public Box(final double x, final double y, final double width, final double height) {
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

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + width + " x " + height + ")";
    }
}
