package com.drarovan.base.geom;

/**
 * A point snapped to the editing grid.
 */
public final class GridPoint extends Point {

    public GridPoint(final double x, final double y) {
        super(x, y);
    }
}
