package com.drarovan.base.geom;

/**
 * A rectangle in drawing coordinates.
 */
public final class Rectangle {

    private final double x;
    private final double y;
    private final double width;
    private final double height;

    public Rectangle(final double x, final double y, final double width, final double height) {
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

    public double getMinX() {
        return x;
    }

    public double getMaxX() {
        return x + width;
    }

    /**
     * Empty when it has no width or no height.
     */
    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }

    public Rectangle copy() {
        return new Rectangle(x, y, width, height);
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + width + " x " + height + ")";
    }

    /**
     * The overlap with the box, empty (zero size) when they don't overlap.
     */
    public Rectangle intersect(final Box box) {
        final double left = Math.max(x, box.getX());
        final double top = Math.max(y, box.getY());
        final double right = Math.min(x + width, box.getX() + box.getWidth());
        final double bottom = Math.min(y + height, box.getY() + box.getHeight());
        return new Rectangle(left, top, Math.max(right - left, 0), Math.max(bottom - top, 0));
    }
}
