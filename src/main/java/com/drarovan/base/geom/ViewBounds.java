package com.drarovan.base.geom;

/**
 * The visible bounds a renderer draws into.
 */
public interface ViewBounds {
    /** The bounds as a plain rectangle. */
    Bounds toBounds();
}
