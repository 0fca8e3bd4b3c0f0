package com.drarovan.base.geom;

/**
 * Where a widget's content sits within its box: at the start of its axis, at the left, centred, at
 * the right, or in a top corner.
 */
public enum Alignment {
    START,
    LEFT,
    CENTER,
    RIGHT,
    TOP_LEFT,
    TOP_RIGHT
}
