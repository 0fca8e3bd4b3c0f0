package com.drarovan.graphics;

import unnamed.Releasable;

public interface Drawable extends Releasable {

    /**
     * Paints with no image filter.
     */
    default void paintDefault(final GraphicsContext context, final double n, final double n2) {
        this.paint(context, n, n2, null);
    }

    void paint(final GraphicsContext p0, final double p1, final double p2, final ImageFilter p3);

    void paint(final GraphicsContext p0, final double p1, final double p2);

    int getWidth();

    int getHeight();
}
