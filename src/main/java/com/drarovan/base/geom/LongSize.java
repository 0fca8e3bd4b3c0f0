package com.drarovan.base.geom;

/**
 * A width and a height in long units.
 */
public final class LongSize {

    private final long width;
    private final long height;

    public LongSize(final long width, final long height) {
        this.width = width;
        this.height = height;
    }

    public long getWidth() {
        return width;
    }

    public long getHeight() {
        return height;
    }
}
