package com.drarovan.base.geom;

/**
 * A rectangle in whole window pixels.
 */
public final class LongRect extends LongRectBase {

    public LongRect(final long x, final long y, final long width, final long height) {
        super(x, y, width, height);
    }
}
