package com.drarovan.base.geom;

/**
 * A rectangle on the pixel grid that can be cut down to its overlap with others or grown to cover them.
 */
public final class MutableIntRectangle extends IntRectBase {

    public MutableIntRectangle(final int x, final int y, final int width, final int height) {
        super(x, y, width, height);
    }

    public boolean intersects(final int ox, final int oy, final int owidth, final int oheight) {
        return overlaps(new MutableIntRectangle(ox, oy, owidth, oheight));
    }

    /**
     * Cuts this rectangle down to its overlap with the given one; no overlap leaves it empty.
     */
    public void intersect(final int ox, final int oy, final int owidth, final int oheight) {
        final MutableIntRectangle overlap = overlap(new MutableIntRectangle(ox, oy, owidth, oheight));
        x = overlap.x;
        y = overlap.y;
        width = overlap.width;
        height = overlap.height;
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
