/*
 * Holds a point on the pixel grid that can be moved; set changes both coordinates in one call, so
 * every holder of the same instance sees the move.
 */
package com.drarovan.base.geom;

/**
 * A point on the pixel grid; set moves it.
 */
public final class IntPoint {

    private int x;
    private int y;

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

    public void set(final int x, final int y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
