package com.drarovan.base.geom;

/**
 * The outline of a drawn item.
 */
public interface Shape {
    /** The box the outline lies in. */
    Box getBox();
}
