package com.drarovan.base.geom;

/**
 * A rectangle in whole pixels, such as a selection on a timeline.
 */
public final class PixelRectangle {

    private final long x;
    private final long y;
    private final long width;
    private final long height;

    public PixelRectangle(final long x, final long y, final long width, final long height) {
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

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + width + " x " + height + ")";
    }
}
