package com.drarovan.base.geom;

/**
 * The visible bounds a renderer draws into.
 */
public interface ViewBounds {
}
