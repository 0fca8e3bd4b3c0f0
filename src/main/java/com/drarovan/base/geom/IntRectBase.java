/*
 * Gives the int pixel rectangles shared storage and edge arithmetic. Right, bottom and the max
 * getters all come from x plus width or y plus height, so the four fields are the only state.
 * overlaps and overlap treat each side as half-open, and overlap returns a new mutable rectangle
 * whose values callers copy into their own result or fields.
 */
package com.drarovan.base.geom;

/**
 * Base of the rectangles on the pixel grid. x and y are the top left corner.
 */
abstract class IntRectBase {

    protected int x;
    protected int y;
    protected int width;
    protected int height;

    IntRectBase(final int x, final int y, final int width, final int height) {
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getLeft() {
        return x;
    }

    public int getTop() {
        return y;
    }

    public int getRight() {
        return x + width;
    }

    public int getBottom() {
        return y + height;
    }

    public int getMinX() {
        return x;
    }

    public int getMinY() {
        return y;
    }

    public int getMaxX() {
        return x + width;
    }

    public int getMaxY() {
        return y + height;
    }

    /**
     * Empty when it has no width or no height.
     */
    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }

    final boolean overlaps(final IntRectBase other) {
        // Strict comparisons make rectangles that only touch count as apart: for (0, 0, 10, 10)
        // and (10, 0, 5, 5), 10 < 10 is false.
        return x < other.x + other.width && other.x < x + width && y < other.y + other.height && other.y < y + height;
    }

    /**
     * The overlap of both, empty (zero size) when they don't overlap.
     */
    final MutableIntRectangle overlap(final IntRectBase other) {
        final int left = Math.max(x, other.x);
        final int top = Math.max(y, other.y);
        final int right = Math.min(x + width, other.x + other.width);
        final int bottom = Math.min(y + height, other.y + other.height);
        // Clamping at zero keeps a miss from giving a negative size: for those two rectangles,
        // right minus left is 10 - 10, so the width is 0.
        return new MutableIntRectangle(left, top, Math.max(right - left, 0), Math.max(bottom - top, 0));
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + width + " x " + height + ")";
    }
}
