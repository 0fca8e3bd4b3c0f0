package com.drarovan.base.geom;

/**
 * Base of the rectangles with double coordinates. x and y are the top left corner. As an extent it
 * is its horizontal stretch, from x to x + width.
 */
abstract class DoubleRectBase extends Extent implements ItemBounds {

    protected double x;
    protected double y;
    protected double width;
    protected double height;

    DoubleRectBase(final double x, final double y, final double width, final double height) {
        super(x, x + width);
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public double getX() {
        return x;
    }

    public double getY() {
        return y;
    }

    public double getWidth() {
        return width;
    }

    public double getHeight() {
        return height;
    }

    @Override
    public double getStart() {
        return x;
    }

    @Override
    public double getEnd() {
        return x + width;
    }

    public double getLeft() {
        return x;
    }

    public double getTop() {
        return y;
    }

    public double getRight() {
        return x + width;
    }

    public double getBottom() {
        return y + height;
    }

    public double getMinX() {
        return x;
    }

    public double getMinY() {
        return y;
    }

    public double getMaxX() {
        return x + width;
    }

    public double getMaxY() {
        return y + height;
    }

    /**
     * Empty when it has no width or no height.
     */
    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }

    final boolean overlaps(final DoubleRectBase other) {
        return x < other.x + other.width && other.x < x + width && y < other.y + other.height && other.y < y + height;
    }

    /**
     * The overlap of both, empty (zero size) when they don't overlap.
     */
    final DoubleRectangle overlap(final DoubleRectBase other) {
        final double left = Math.max(x, other.x);
        final double top = Math.max(y, other.y);
        final double right = Math.min(x + width, other.x + other.width);
        final double bottom = Math.min(y + height, other.y + other.height);
        return new DoubleRectangle(left, top, Math.max(right - left, 0), Math.max(bottom - top, 0));
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + width + " x " + height + ")";
    }
}
