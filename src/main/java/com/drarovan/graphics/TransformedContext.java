/*
 * Wraps a GraphicsContext and passes every colour through a ColorMatrix before it reaches the
 * wrapped context, covering plain RGBA, text colours and swapped colours. Attached resources that
 * are TransformAware receive the same matrix before being passed on.
 */
package com.drarovan.graphics;

import unnamed.Color2;
import unnamed.ColorMatrix;
import unnamed.Preconditions;

public class TransformedContext extends DelegatingDrawingContext {
    private final ColorMatrix transform;

    public TransformedContext(final GraphicsContext graphicsContext, final boolean forwardRestore, final ColorMatrix transform) {
        super(graphicsContext, forwardRestore);
        // Checked only with assertions enabled; otherwise a null matrix fails with a
        // NullPointerException at the first colour set.
        assert Preconditions.verify(transform != null);
        this.transform = transform;
    }

    /** Ends the drawing through the matrix: what was drawn is flushed. */
    public void finish() {
        flush();
    }

    @Override
    public void setRgba(final double r, final double g, final double b, final double a) {
        // The matrix result is read as four values in red, green, blue, alpha order.
        final double[] transform = this.transform.transform(r, g, b, a);
        super.setRgba(transform[0], transform[1], transform[2], transform[3]);
    }

    @Override
    public void attachResource(final Disposable disposable) {
        // Non-TransformAware resources pass through unchanged.
        if (disposable instanceof TransformAware) {
            ((TransformAware)disposable).setTransform(this.transform);
        }
        super.attachResource(disposable);
    }

    @Override
    protected void drawText(final double x, final double y, final String text, final Color2 color, final int align) {
        super.drawText(x, y, text, this.transformRect(color), align);
    }

    @Override
    protected void drawTextMatrix(final double x, final double y, final String text, final double m1, final double m2, final double m3, final double m4, final int align) {
        // The four numbers become a colour and go through this class's drawText, so they are
        // transformed exactly once.
        this.drawText(x, y, text, new Color2(m1, m2, m3, m4), align);
    }

    @Override
    protected void drawTextOutlined(final double x, final double y, final String text, final Color2 color, final boolean outlined, final int align) {
        super.drawTextOutlined(x, y, text, this.transformRect(color), outlined, align);
    }

    @Override
    public Color2 swapColor(final Color2 color2) {
        return super.swapColor(this.transformRect(color2));
    }

    /**
     * Converts the transformed doubles to float for the new Color2.
     */
    private Color2 transformRect(final Color2 color2) {
        final double[] transform = this.transform.transform(color2.getRed(), color2.getGreen(), color2.getBlue(), color2.getAlpha());
        return new Color2((float) transform[0], (float) transform[1], (float) transform[2], (float) transform[3]);
    }
}
