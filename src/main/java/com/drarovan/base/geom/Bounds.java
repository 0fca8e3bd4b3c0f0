package com.drarovan.base.geom;

/**
 * The bounds of an item: position and size.
 */
public final class Bounds implements Bounds2D {

    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public Bounds(final double x, final double y, final double width, final double height) {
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

    public double getLeft() {
        return x;
    }

    public double getRight() {
        return x + width;
    }

    public double getMinX() {
        return x;
    }

    public double getMaxX() {
        return x + width;
    }

    public double getMaxY() {
        return y + height;
    }

    public Bounds copy() {
        return new Bounds(x, y, width, height);
    }

    public boolean intersects(final Bounds other) {
        return x < other.x + other.width && other.x < x + width && y < other.y + other.height && other.y < y + height;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + width + " x " + height + ")";
    }

    /**
     * Hidden bounds take no room on screen.
     */
    public boolean isHidden() {
        return width <= 0 || height <= 0;
    }

    /**
     * The smallest bounds that cover both.
     */
    public Bounds union(final Bounds other) {
        final double left = Math.min(x, other.x);
        final double top = Math.min(y, other.y);
        return new Bounds(left, top, Math.max(x + width, other.x + other.width) - left,
            Math.max(y + height, other.y + other.height) - top);
    }

    /**
     * The horizontal stretch of the bounds.
     */
    public Extent getExtent() {
        return new Extent(x, x + width);
    }

    public DoubleRectangle toDoubleRectangle() {
        return new DoubleRectangle(x, y, width, height);
    }
}
