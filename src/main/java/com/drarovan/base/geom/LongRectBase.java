/*
 * Gives the long-coordinate rectangles shared storage and edge arithmetic. The right, bottom and
 * max getters add width or height to x or y on each call, so only the four fields hold state.
 * overlap builds its result as a new LongRectangle, and LongRectangle returns that result directly
 * from both of its intersection methods.
 */
package com.drarovan.base.geom;

/**
 * Base of the rectangles with long coordinates. x and y are the top left corner.
 */
abstract class LongRectBase {

    protected long x;
    protected long y;
    protected long width;
    protected long height;

    LongRectBase(final long x, final long y, final long width, final long height) {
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

    public long getTop() {
        return y;
    }

    public long getRight() {
        return x + width;
    }

    public long getBottom() {
        return y + height;
    }

    public long getMinX() {
        return x;
    }

    public long getMinY() {
        return y;
    }

    public long getMaxX() {
        return x + width;
    }

    public long getMaxY() {
        return y + height;
    }

    /**
     * Empty when it has no width or no height.
     */
    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }

    final boolean overlaps(final LongRectBase other) {
        // A rectangle with zero width or height overlaps nothing, because the strict comparisons
        // need an actual shared span along both axes.
        return x < other.x + other.width && other.x < x + width && y < other.y + other.height && other.y < y + height;
    }

    /**
     * The overlap of both, empty (zero size) when they don't overlap.
     */
    final LongRectangle overlap(final LongRectBase other) {
        final long left = Math.max(x, other.x);
        final long top = Math.max(y, other.y);
        final long right = Math.min(x + width, other.x + other.width);
        final long bottom = Math.min(y + height, other.y + other.height);
        // For (0, 0, 10, 10) and (4, 6, 10, 10), left is 4, top 6, right 10 and bottom 10, giving
        // (4, 6, 6 x 4); rectangles that do not overlap get size zero, not a negative one.
        return new LongRectangle(left, top, Math.max(right - left, 0), Math.max(bottom - top, 0));
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + width + " x " + height + ")";
    }
}
