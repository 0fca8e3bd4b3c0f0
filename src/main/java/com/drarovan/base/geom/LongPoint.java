package com.drarovan.base.geom;

/**
 * A point with long coordinates, such as ticks against pixels.
 */
public final class LongPoint {

    private final long x;
    private final long y;

    public LongPoint(final long x, final long y) {
        this.x = x;
        this.y = y;
    }

    public long getX() {
        return x;
    }

    public long getY() {
        return y;
    }

    /** This point moved by the given amounts. */
    public LongPoint offset(final long dx, final long dy) {
        return new LongPoint(x + dx, y + dy);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ")";
    }
}
