package com.drarovan.base.geom;

/**
 * A rectangle on the pixel grid.
 */
public final class IntRectangle {

    private final int x;
    private final int y;
    private final int width;
    private final int height;

    public IntRectangle(final int x, final int y, final int width, final int height) {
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

    public int getMaxX() {
        return x + width;
    }

    public int getMaxY() {
        return y + height;
    }

    public int getArea() {
        return width * height;
    }

    /**
     * Empty when it has no width or no height.
     */
    public boolean isEmpty() {
        return width <= 0 || height <= 0;
    }

    @Override
    public String toString() {
        return "(" + x + ", " + y + ", " + width + " x " + height + ")";
    }

    public boolean contains(final float px, final float py) {
        return px >= x && px < x + width && py >= y && py < y + height;
    }

    public DoubleRectangle asDouble() {
        return new DoubleRectangle(x, y, width, height);
    }

    public MutableIntRectangle toMutable() {
        return new MutableIntRectangle(x, y, width, height);
    }
}
