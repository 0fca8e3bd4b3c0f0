package com.drarovan.base.geom;

/**
 * The part of a widget that must be painted again.
 */
public interface DirtyRegion {
}
