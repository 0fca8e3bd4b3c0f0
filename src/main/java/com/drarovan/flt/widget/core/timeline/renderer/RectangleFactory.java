package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.LongRectangle;

/**
 * Makes the rectangles a renderer adds to the current path, in whole units.
 */
public final class RectangleFactory {

    public LongRectangle makeRect(final long x, final long y, final long width, final long height) {
        return new LongRectangle(x, y, width, height);
    }

    public LongRectangle makeRect(final LongRectangle bounds) {
        return new LongRectangle(bounds.getX(), bounds.getY(), bounds.getWidth(), bounds.getHeight());
    }
}
