package com.drarovan.base.geom;

/**
 * The context that cached geometry is made for.
 */
public interface GeomContext {
}
