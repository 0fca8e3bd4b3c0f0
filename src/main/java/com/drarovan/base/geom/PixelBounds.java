package com.drarovan.base.geom;

/**
 * The bounds of something in whole pixels.
 */
public final class PixelBounds {

    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public PixelBounds(final int x, final int y, final int width, final int height) {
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

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + width + " x " + height + ")";
    }
}
