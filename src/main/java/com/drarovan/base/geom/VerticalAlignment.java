package com.drarovan.base.geom;

/**
 * Where content sits along the height of its box.
 */
public enum VerticalAlignment {
    BOTTOM
}
