package com.drarovan.base.geom;

/**
 * Where content sits across the width of its box.
 */
public enum HorizontalAlignment {
    LEFT,
    CENTER,
    RIGHT
}
