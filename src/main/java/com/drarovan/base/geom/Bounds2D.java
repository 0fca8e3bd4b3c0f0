package com.drarovan.base.geom;

/**
 * Something with a position, a right edge and a bottom edge in a plane.
 */
public interface Bounds2D {

    double getX();

    double getY();

    double getMaxX();

    double getMaxY();
}
