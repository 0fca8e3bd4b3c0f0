package com.drarovan.graphics;

import unnamed.Color2;
import unnamed.ColorMatrix;
import unnamed.Preconditions;

/**
 * Context that passes every color through a color matrix before drawing.
 */
public class TransformedContext extends DelegatingDrawingContext {
    private final ColorMatrix transform;

    public TransformedContext(final GraphicsContext graphicsContext, final boolean b, final ColorMatrix transform) {
        super(graphicsContext, b);
        assert Preconditions.verify(transform != null);
        this.transform = transform;
    }

    /** Ends the drawing through the matrix: what was drawn is flushed. */
    public void finish() {
        flush();
    }

    @Override
    public void setRgba(final double n, final double n2, final double n3, final double n4) {
        // Transforms the color as RGBA; the matrix returns four components.
        final double[] transform = this.transform.transform(n, n2, n3, n4);
        super.setRgba(transform[0], transform[1], transform[2], transform[3]);
    }

    @Override
    public void attachResource(final Disposable disposable) {
        if (disposable instanceof TransformAware) {
            ((TransformAware)disposable).setTransform(this.transform);
        }
        super.attachResource(disposable);
    }

    @Override
    protected void drawText(final double n, final double n2, final String s, final Color2 color, final int n3) {
        super.drawText(n, n2, s, this.transformRect(color), n3);
    }

    @Override
    protected void drawTextMatrix(final double n, final double n2, final String s, final double n3, final double n4, final double n5, final double n6, final int n7) {
        this.drawText(n, n2, s, new Color2(n3, n4, n5, n6), n7);
    }

    @Override
    protected void drawTextOutlined(final double n, final double n2, final String s, final Color2 color, final boolean b, final int n3) {
        super.drawTextOutlined(n, n2, s, this.transformRect(color), b, n3);
    }

    @Override
    public Color2 swapColor(final Color2 color2) {
        return super.swapColor(this.transformRect(color2));
    }

    /**
     * Applies the matrix to a Color2, narrowing the results to float.
     */
    private Color2 transformRect(final Color2 color2) {
        final double[] transform = this.transform.transform(color2.getRed(), color2.getGreen(), color2.getBlue(), color2.getAlpha());
        return new Color2((float) transform[0], (float) transform[1], (float) transform[2], (float) transform[3]);
    }
}
