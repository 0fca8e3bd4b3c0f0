package com.drarovan.base.geom;

/**
 * The size class of a panel: how large it is and along which direction it is laid out.
 */
public interface SizeClass {

    Orientation getOrientation();

    boolean isHorizontal();

    boolean isLarge();
}
