/*
 * Caches a filled circle with an outer ring, drawn once into a square ARGB bitmap and then blitted
 * with its center on whole-pixel points. matches compares the radius, both colors and the stroke
 * width, so a sprite can be reused for identical parameters.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.PixelFormat;

import unnamed.Color2;

class OutlineSprite {
    final double radius;
    final Color2 fillColor;
    final Color2 strokeColor;
    Bitmap bitmap;
    private final double pad;
    private final double strokeWidth;
    final RenderCache owner;

    OutlineSprite(final RenderCache renderCache, final GraphicsContext g, final double radius, final Color2 fillColor, final Color2 strokeColor, final double strokeWidth) {
        owner = renderCache;
        this.radius = radius;
        this.fillColor = fillColor;
        this.strokeColor = strokeColor;
        // pad is the radius rounded up and the bitmap side is 2*pad+1: radius 4.2 gives pad 5 and
        // an 11-pixel bitmap.
        pad = Math.ceil(this.radius);
        this.strokeWidth = strokeWidth;
        bitmap = renderBitmap(g);
    }

    // Outer circle in the stroke color, inner circle in the fill color
    private Bitmap renderBitmap(final GraphicsContext context) {
        final int bmpSize = (int) (Math.round(pad) * 2L) + 1;
        final Bitmap image = context.createBitmap(bmpSize, bmpSize, PixelFormat.ARGB32);
        final GraphicsContext g = image.getContext();
        // The center at pad+0.5 is the middle of the center pixel; the smaller circle is painted
        // over the larger one, leaving the stroke color as a ring strokeWidth wide.
        g.circle(pad + 0.5, pad + 0.5, radius);
        g.setColor(strokeColor);
        g.fill();
        g.circle(pad + 0.5, pad + 0.5, radius - strokeWidth);
        g.setColor(fillColor);
        g.fill();
        // The bitmap's drawing context is released once the circles are drawn; the bitmap itself
        // is kept in the field.
        g.dispose();
        return image;
    }

    public void draw(final GraphicsContext g, final double x, final double y) {
        // The point is floored and pad subtracted, so the bitmap's center pixel lands on it
        // whatever the fractional part.
        g.drawBitmap(bitmap, Math.floor(x) - pad, Math.floor(y) - pad, null);
    }

    public boolean matches(final double radius, final Color2 fillColor, final Color2 strokeColor, final double strokeWidth) {
        // Doubles are compared exactly and colors through sameColor, so a radius off by any
        // rounding error does not match.
        return this.radius == radius && this.fillColor.sameColor(fillColor) && this.strokeColor.sameColor(strokeColor) && this.strokeWidth == strokeWidth;
    }
}
