package com.drarovan.base.geom;

/**
 * The width and height of a widget's content; the width can be changed.
 */
public class Size {

    private long width;
    private final long height;

    /**
     * No content: zero wide and high.
     */
    public Size() {
        this(0, 0);
    }

    public Size(final long width, final long height) {
        this.width = width;
        this.height = height;
    }

    /**
     * No content at all.
     */
    public static Size empty() {
        return new Size(0, 0);
    }

    public static Size zero() {
        return new Size(0, 0);
    }

    /**
     * As large as the layout allows in both directions.
     */
    public static Size unbounded() {
        return new Size(Long.MAX_VALUE, Long.MAX_VALUE);
    }

    public static Size unlimited() {
        return unbounded();
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }

    public void setWidth(final long width) {
        this.width = width;
    }
}
