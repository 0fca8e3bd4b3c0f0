package com.drarovan.base.geom;

/**
 * A region of a view, given by its bounds.
 */
public interface Region {

    DoubleRectangle getBounds();

    /**
     * The overlap of the region and the rectangle, or null when they don't overlap.
     */
    static DoubleRectangle intersect(final Region region, final DoubleRectangle rectangle) {
        final DoubleRectangle overlap = region.getBounds().intersection(rectangle);
        return overlap.isEmpty() ? null : overlap;
    }
}
