/*
 * Describes something that paints itself at a point on a GraphicsContext, optionally through an
 * ImageFilter, and reports its integer size.
 */
package com.drarovan.graphics;

import unnamed.Releasable;

public interface Drawable extends Releasable {

    /**
     * Paints without a filter by passing null to the four-argument paint.
     */
    default void paintDefault(final GraphicsContext context, final double x, final double y) {
        this.paint(context, x, y, null);
    }

    void paint(final GraphicsContext context, final double x, final double y, final ImageFilter filter);

    void paint(final GraphicsContext context, final double x, final double y);

    int getWidth();

    int getHeight();
}
