package com.drarovan.base.geom;

/**
 * A handle to native window geometry.
 */
public interface GeomHandle {
}
