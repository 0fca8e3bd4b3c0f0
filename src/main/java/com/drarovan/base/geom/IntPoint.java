package com.drarovan.base.geom;

/**
 * A point on the pixel grid.
 */
public final class IntPoint {

    private final int x;
    private final int y;

    public IntPoint(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
