package com.drarovan.base.geom;

/**
 * The edges of a rectangle.
 */
public enum Edge {
    LEFT,
    TOP,
    RIGHT,
    BOTTOM
}
