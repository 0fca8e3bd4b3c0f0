package com.drarovan.base.geom;

/**
 * A box in drawing coordinates.
 */
public final class Box extends DoubleRectBase implements Bounds2D {

    public Box(final double x, final double y, final double width, final double height) {
        super(x, y, width, height);
    }
}
