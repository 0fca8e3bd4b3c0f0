package com.drarovan.base.geom;

/**
 * The visible range of a time scale.
 */
public interface Range {
}
