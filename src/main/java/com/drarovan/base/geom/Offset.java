package com.drarovan.base.geom;

/**
 * A displacement by x and y, such as the one a drawing context is translated by.
 */
public final class Offset {

    private final double x;
    private final double y;

    public Offset(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }
}
