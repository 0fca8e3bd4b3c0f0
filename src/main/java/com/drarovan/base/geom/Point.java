/*
 * An immutable x, y point in doubles that measures its distance to another point and prints as (x,
 * y).
 */
package com.drarovan.base.geom;

/**
 * A point in widget coordinates.
 */
public class Point {

    private final double x;
    private final double y;

    public Point(final double x, final double y) {
        this.x = x;
        this.y = y;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    /**
     * From (0, 0) to (3, 4) this gives 5.
     */
    public double distanceTo(final Point other) {
        return Math.hypot(other.x - x, other.y - y);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
