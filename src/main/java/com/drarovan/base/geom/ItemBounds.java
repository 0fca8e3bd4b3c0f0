package com.drarovan.base.geom;

/**
 * The bounds of the item a handle renderer draws for.
 */
public interface ItemBounds {
    /** The height of the item's box. */
    double getHeight();
}
