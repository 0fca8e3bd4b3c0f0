package com.drarovan.base.geom;

/**
 * A point in a plane with double coordinates.
 */
public final class DoublePoint extends Point {

    public DoublePoint(final double x, final double y) {
        super(x, y);
    }

    public DoublePoint copy() {
        return new DoublePoint(getX(), getY());
    }
}
