package com.drarovan.base.geom;

/**
 * Space kept free around the content of a lane.
 */
public interface Insets {
}
