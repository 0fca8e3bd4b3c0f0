package com.drarovan.base.geom;

/**
 * The bounds of something in whole pixels.
 */
public final class PixelBounds extends IntRectBase {

    public PixelBounds(final int x, final int y, final int width, final int height) {
        super(x, y, width, height);
    }
}
