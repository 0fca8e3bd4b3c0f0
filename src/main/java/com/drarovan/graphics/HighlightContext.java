/*
 * Wraps a GraphicsContext and replaces drawing colours with translucent highlight tints: white at
 * alpha 0.2 as the light colour and cyan (0, 1, 1) at 0.2 as the dark one. Images are painted as
 * tinted rectangles of the bitmap's size, strokes become light fills, and rounded gradients use
 * white at alpha 0.1.
 */
package com.drarovan.graphics;

import java.util.EnumSet;

import unnamed.Color2;

public class HighlightContext extends DelegatingDrawingContext {
    public HighlightContext(final GraphicsContext graphicsContext, final boolean forwardRestore) {
        super(graphicsContext, forwardRestore);
        // Set on the wrapped context directly, bypassing the setRgba override below; the long
        // constant is 0.1f widened to double.
        graphicsContext.setRgba(1.0, 1.0, 1.0, 0.10000000149011612);
    }

    @Override
    public void setRgba(final double r, final double g, final double b, final double a) {
        // The comparisons are exact: alpha 0 gives transparent black, exactly 1.0 gives the light
        // tint, and anything else, 0.999 included, gives the dark tint.
        if (a == 0.0) {
            super.setRgba(0.0, 0.0, 0.0, 0.0);
        } else if (a == 1.0) {
            this.setLightColor();
        } else {
            this.setDarkColor();
        }
    }

    private void setLightColor() {
        // Calls super.setRgba so the override above is not re-entered; the constant is 0.2f
        // widened to double.
        super.setRgba(1.0, 1.0, 1.0, 0.20000000298023224);
    }

    private void setDarkColor() {
        super.setRgba(0.0, 1.0, 1.0, 0.20000000298023224);
    }

    @Override
    public void attachResource(final Disposable disposable) {
        // The resource is not passed on to the wrapped context; only the light colour is set.
        this.setLightColor();
    }

    @Override
    public void stroke() {
        // save and restore bring back the colour that was in force before the call.
        this.save();
        this.setLightColor();
        this.fill();
        this.restore();
    }

    public void fillDark(final double n) {
        this.save();
        this.setDarkColor();
        this.fill();
        this.restore();
    }

    @Override
    public void drawImageFiltered(final Bitmap bitmap, final double x, final double y, final ImageFilter filter) {
        this.save();
        this.setLightColor();
        this.fillRect(x, y, bitmap.getWidth(), bitmap.getHeight());
        this.fill();
        this.restore();
    }

    @Override
    public void drawImageAlpha(final Bitmap bitmap, final double x, final double y, final double alpha) {
        this.save();
        this.setDarkColor();
        this.fillRect(x, y, bitmap.getWidth(), bitmap.getHeight());
        this.fill();
        this.restore();
    }

    @Override
    public void roundedRectGradient(final double x, final double y, final double width, final double height, final double effectRadius, final Color2 fillColor, final Color2 strokeColor, final EnumSet corners) {
        final Color2 tint = new Color2(1.0f, 1.0f, 1.0f, 0.1f);
        super.roundedRectGradient(x, y, width, height, effectRadius, tint, tint, corners);
    }
}
