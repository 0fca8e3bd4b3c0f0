package com.drarovan.base.geom;

/**
 * The geometry a timeline renderer draws with: the bounds it lays out in and the extent it asks
 * for along the time axis.
 */
public class Geometry implements ViewBounds {

    private final long extent;
    private final Bounds bounds;

    public Geometry(final long extent, final Bounds bounds) {
        this.extent = extent;
        this.bounds = bounds;
    }
}
