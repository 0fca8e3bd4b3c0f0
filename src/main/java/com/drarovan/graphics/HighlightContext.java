package com.drarovan.graphics;

import java.util.EnumSet;

import unnamed.Color2;

/**
 * Draws a highlight overlay instead of content: colors become translucent white or cyan tints.
 */
public class HighlightContext extends DelegatingDrawingContext {
    public HighlightContext(final GraphicsContext graphicsContext, final boolean b) {
        super(graphicsContext, b);
        // Starts with white at 10% alpha on the wrapped context.
        graphicsContext.setRgba(1.0, 1.0, 1.0, 0.10000000149011612);
    }

    @Override
    public void setRgba(final double n, final double n2, final double n3, final double n4) {
        // Alpha 0 stays transparent, alpha 1 maps to the light tint, any other alpha to the dark
        // tint.
        if (n4 == 0.0) {
            super.setRgba(0.0, 0.0, 0.0, 0.0);
        } else if (n4 == 1.0) {
            this.setLightColor();
        } else {
            this.setDarkColor();
        }
    }

    private void setLightColor() {
        super.setRgba(1.0, 1.0, 1.0, 0.20000000298023224);
    }

    private void setDarkColor() {
        super.setRgba(0.0, 1.0, 1.0, 0.20000000298023224);
    }

    @Override
    public void attachResource(final Disposable disposable) {
        this.setLightColor();
    }

    @Override
    public void stroke() {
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
    public void drawImageFiltered(final Bitmap bitmap, final double n, final double n2, final ImageFilter imageFilter) {
        this.save();
        this.setLightColor();
        this.fillRect(n, n2, bitmap.getWidth(), bitmap.getHeight());
        this.fill();
        this.restore();
    }

    @Override
    public void drawImageAlpha(final Bitmap bitmap, final double n, final double n2, final double n3) {
        this.save();
        this.setDarkColor();
        this.fillRect(n, n2, bitmap.getWidth(), bitmap.getHeight());
        this.fill();
        this.restore();
    }

    @Override
    public void roundedRectGradient(final double n, final double n2, final double n3, final double n4, final double n5, final Color2 color2, final Color2 color3, final EnumSet enumSet) {
        final Color2 color4 = new Color2(1.0f, 1.0f, 1.0f, 0.1f);
        super.roundedRectGradient(n, n2, n3, n4, n5, color4, color4, enumSet);
    }
}
