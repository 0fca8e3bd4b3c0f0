package com.drarovan.base.geom;

/**
 * A width and a height in long units.
 */
public final class LongSize extends Size {

    public LongSize(final long width, final long height) {
        super(width, height);
    }
}
