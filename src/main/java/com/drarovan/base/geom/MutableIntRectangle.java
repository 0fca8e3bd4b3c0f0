package com.drarovan.base.geom;

/**
 * A rectangle on the pixel grid that can be cut down to its overlap with others.
 */
public class MutableIntRectangle {

    private int x;
    private int y;
    private int width;
    private int height;

    public MutableIntRectangle(final int x, final int y, final int width, final int height) {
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

    public boolean intersects(final int ox, final int oy, final int owidth, final int oheight) {
        return x < ox + owidth && ox < x + width && y < oy + oheight && oy < y + height;
    }

    /**
     * Cuts this rectangle down to its overlap with the given one; no overlap leaves it empty.
     */
    public void intersect(final int ox, final int oy, final int owidth, final int oheight) {
        final int left = Math.max(x, ox);
        final int top = Math.max(y, oy);
        width = Math.max(Math.min(x + width, ox + owidth) - left, 0);
        height = Math.max(Math.min(y + height, oy + oheight) - top, 0);
        x = left;
        y = top;
    }

    /**
     * Grows this rectangle to cover the given one as well.
     */
    public void add(final MutableIntRectangle other) {
        final int left = Math.min(x, other.x);
        final int top = Math.min(y, other.y);
        width = Math.max(x + width, other.x + other.width) - left;
        height = Math.max(y + height, other.y + other.height) - top;
        x = left;
        y = top;
    }
}
