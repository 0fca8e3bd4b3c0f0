package com.drarovan.base.geom;

/**
 * The side something is placed on.
 */
public enum Side {
    RIGHT,
    BOTTOM
}
