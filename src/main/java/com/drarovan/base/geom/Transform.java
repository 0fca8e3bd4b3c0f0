package com.drarovan.base.geom;

/**
 * Maps item positions to view positions.
 */
public interface Transform {
}
