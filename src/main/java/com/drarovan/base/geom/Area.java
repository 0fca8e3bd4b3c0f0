package com.drarovan.base.geom;

/**
 * An area made of the bounds of several items.
 */
public interface Area {
}
