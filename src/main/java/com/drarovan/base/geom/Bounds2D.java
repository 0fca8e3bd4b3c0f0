package com.drarovan.base.geom;

/**
 * Something with a position and a right edge in a plane.
 */
public interface Bounds2D {

    double getX();

    double getY();

    double getMaxX();
}
