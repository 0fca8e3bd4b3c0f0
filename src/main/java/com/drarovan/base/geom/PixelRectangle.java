package com.drarovan.base.geom;

/**
 * A rectangle in whole pixels, such as a selection on a timeline.
 */
public final class PixelRectangle extends LongRectBase {

    public PixelRectangle(final long x, final long y, final long width, final long height) {
        super(x, y, width, height);
    }
}
