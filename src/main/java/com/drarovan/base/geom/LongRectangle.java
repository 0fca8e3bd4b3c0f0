package com.drarovan.base.geom;

/**
 * A rectangle with long coordinates, such as ticks along x.
 */
public final class LongRectangle {

    private final long x;
    private final long y;
    private final long width;
    private final long height;

    public LongRectangle(final long x, final long y, final long width, final long height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public long getX() {
        return x;
    }

    public long getY() {
        return y;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    public long getLeft() {
        return x;
    }

    public long getRight() {
        return x + width;
    }

    public long getMaxX() {
        return x + width;
    }

    /**
     * Empty when it has no width or no height.
     */
    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }

    /**
     * The overlap of both, empty (zero size) when they don't overlap.
     */
    public LongRectangle intersection(final LongRectangle other) {
        final long left = Math.max(x, other.x);
        final long top = Math.max(y, other.y);
        final long right = Math.min(x + width, other.x + other.width);
        final long bottom = Math.min(y + height, other.y + other.height);
        return new LongRectangle(left, top, Math.max(right - left, 0), Math.max(bottom - top, 0));
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + width + " x " + height + ")";
    }

    public LongRectangle intersect(final LongRectangle other) {
        return intersection(other);
    }
}
