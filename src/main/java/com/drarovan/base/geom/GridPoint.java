package com.drarovan.base.geom;

/**
 * A point snapped to the editing grid.
 */
public final class GridPoint {

    private final double x;
    private final double y;

    public GridPoint(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
