package com.drarovan.base.geom;

/**
 * A point in a plane with double coordinates.
 */
public final class DoublePoint {

    private final double x;
    private final double y;

    public DoublePoint(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public DoublePoint copy() {
        return new DoublePoint(x, y);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
