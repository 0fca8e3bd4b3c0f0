/*
 * All drawing state lives in the wrapped context: save, restore, clipping, transforms, colours and
 * the current path act on it, and the getters read it back live. The constructor copies the
 * delegate's scale into the base class once. flush is the only conditional call: it reaches the
 * delegate only when the forwardRestore flag is set.
 */
package com.drarovan.graphics;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.IntRectangle;

import java.util.EnumSet;

import unnamed.AssertUtil;
import unnamed.Color2;

/**
 * Forwards drawing calls to another GraphicsContext; subclasses override single calls to change or
 * intercept them.
 */
@SuppressWarnings ("PackageAccessibility")
public abstract class DelegatingDrawingContext extends GraphicsContext
{
    // forwardRestore controls only whether flush reaches the delegate; restore is forwarded either
    // way.
    protected DelegatingDrawingContext (GraphicsContext drawingContext, boolean forwardRestore)
    {
        // A null delegate passes this check only when a subclass's allowsNullDelegate returns
        // true.
        assert AssertUtil.check (drawingContext != null || allowsNullDelegate ());
        this.delegate = drawingContext;
        this.forwardRestore = forwardRestore;
        // The scale is copied once into the base state here, while getScale itself reads the
        // delegate.
        setScale (drawingContext.getScale ());
    }
    
    // Hook consulted by the constructor's assertion; the default rejects a null delegate.
    protected boolean allowsNullDelegate ()
    {
        return false;
    }
    
    @Override
    public void flush ()
    {
        // Without the flag only this context's own flush runs; the base flush runs in both cases.
        if (this.forwardRestore)
        {
            this.delegate.flush ();
        }
        super.flush ();
    }

    @Override
    public void restore ()
    {
        // Always forwarded, so each save made through this wrapper is undone on the delegate.
        this.delegate.restore ();
    }

    @Override
    public boolean equals (Object o)
    {
        // Equality and hashing follow the delegate, so a wrapper and its delegate hash alike and
        // the wrapper equals whatever the delegate equals.
        return this.delegate.equals (o);
    }

    @Override
    public int hashCode ()
    {
        return this.delegate.hashCode ();
    }

    @Override
    public String toString ()
    {
        // Describes the delegate, so logs show the wrapped context rather than the wrapper.
        return this.delegate.toString ();
    }

    @Override
    public double getScale ()
    {
        // Read live, so scale changes made on the delegate after construction show up here.
        return this.delegate.getScale ();
    }

    @Override
    public void setHint (float key, float value)
    {
        this.delegate.setHint (key, value);
    }

    @Override
    public void save ()
    {
        // Saving happens only on the delegate; this method records nothing in the wrapper.
        this.delegate.save ();
    }

    @Override
    public int getDepth ()
    {
        // Reports the delegate's value, so calls made directly on the delegate are reflected too.
        return this.delegate.getDepth ();
    }

    @Override
    public void clear ()
    {
        this.delegate.clear ();
    }

    @Override
    public DoubleRectangle getClipRectangle ()
    {
        return this.delegate.getClipRectangle ();
    }

    @Override
    public void translate (double dx, double dy)
    {
        // Transforms act on the delegate, so they also affect drawing done on it outside this
        // wrapper.
        this.delegate.translate (dx, dy);
    }

    @Override
    public void setTolerance (double tolerance)
    {
        this.delegate.setTolerance (tolerance);
    }

    @Override
    public void scale (double x, double y)
    {
        this.delegate.scale (x, y);
    }

    @Override
    public void setRgba (double r, double g, double b, double a)
    {
        this.delegate.setRgba (r, g, b, a);
    }

    @Override
    public void setSolidColor (Color2 color)
    {
        this.delegate.setSolidColor (color);
    }

    @Override
    public void attachResource (Disposable r)
    {
        // The resource is attached to the delegate, so it is held there rather than by this
        // wrapper.
        this.delegate.attachResource (r);
    }

    @Override
    public Color2 swapColor (Color2 c)
    {
        // The delegate's result is returned unchanged.
        return this.delegate.swapColor (c);
    }

    @Override
    public void setLineWidth (double penSize)
    {
        this.delegate.setLineWidth (penSize);
    }

    @Override
    public double getLineWidth ()
    {
        return this.delegate.getLineWidth ();
    }

    @Override
    public void setMiterLimit (double limit)
    {
        this.delegate.setMiterLimit (limit);
    }

    @Override
    public void setFlatness (double tolerance)
    {
        this.delegate.setFlatness (tolerance);
    }

    @Override
    public void setOpacity (double opacity)
    {
        this.delegate.setOpacity (opacity);
    }

    @Override
    public void setDashOffset (double offset)
    {
        this.delegate.setDashOffset (offset);
    }

    @Override
    public void setDash (double[] empty, double phase)
    {
        // The dash array is handed over as is; no copy is made here.
        this.delegate.setDash (empty, phase);
    }

    @Override
    public void setFillRule (FillRule evenOdd)
    {
        this.delegate.setFillRule (evenOdd);
    }

    @Override
    public void setOperator (PatternExtend compositeOperator)
    {
        this.delegate.setOperator (compositeOperator);
    }

    @Override
    public void setLineJoin (LineJoin pointed)
    {
        this.delegate.setLineJoin (pointed);
    }

    @Override
    public void setExtend (PatternExtend patternExtend)
    {
        this.delegate.setExtend (patternExtend);
    }

    @Override
    public void setRenderQuality (RenderQuality renderQuality)
    {
        this.delegate.setRenderQuality (renderQuality);
    }

    @Override
    public void clip ()
    {
        // clip and resetClip change the delegate's clip, which getClipRectangle reads back.
        this.delegate.clip ();
    }

    @Override
    public void resetClip ()
    {
        this.delegate.resetClip ();
    }

    @Override
    public Paint getSource ()
    {
        return this.delegate.getSource ();
    }

    @Override
    public Paint getPattern ()
    {
        return this.delegate.getPattern ();
    }

    @Override
    public void setSource (Paint source)
    {
        this.delegate.setSource (source);
    }

    @Override
    public void beginPath ()
    {
        // Path building goes to the delegate. A subclass that overrides only lineTo still gets
        // moveTo and the other path calls forwarded unchanged.
        this.delegate.beginPath ();
    }

    @Override
    public void moveTo (double x, double y)
    {
        this.delegate.moveTo (x, y);
    }

    @Override
    public void relativeMoveTo (double xoffset, double yoffset)
    {
        this.delegate.relativeMoveTo (xoffset, yoffset);
    }

    @Override
    public void lineTo (double x, double y)
    {
        this.delegate.lineTo (x, y);
    }

    @Override
    public void relativeLineTo (double x, double y)
    {
        this.delegate.relativeLineTo (x, y);
    }

    @Override
    public void arc (double cx, double cy, double radius, double angle1, double angle2)
    {
        this.delegate.arc (cx, cy, radius, angle1, angle2);
    }

    @Override
    public void arcReverse (double cx, double cy, double radius, double angle1, double angle2)
    {
        this.delegate.arcReverse (cx, cy, radius, angle1, angle2);
    }

    @Override
    public void curveTo (double x1, double y1, double x2, double y2, double x3, double y3)
    {
        this.delegate.curveTo (x1, y1, x2, y2, x3, y3);
    }

    @Override
    public void relativeCurveTo (double dx1, double dy1, double dx2, double dy2, double dx3, double dy3)
    {
        this.delegate.relativeCurveTo (dx1, dy1, dx2, dy2, dx3, dy3);
    }

    @Override
    public void rect (double x, double y, double width, double height)
    {
        this.delegate.rect (x, y, width, height);
    }

    @Override
    public void setLineCap (LineCap cap)
    {
        this.delegate.setLineCap (cap);
    }

    @Override
    public void roundedRectGradient (double x, double y, double width, double height, double effectRadius, Color2 fillColor, Color2 strokeColor, EnumSet corners)
    {
        this.delegate.roundedRectGradient (x, y, width, height, effectRadius, fillColor, strokeColor, corners);
    }

    @Override
    public Bitmap createBitmap (int width, int height, PixelFormat format)
    {
        // These factories return the delegate's objects unwrapped, so work done through them never
        // passes through the overrides of a subclass of this wrapper.
        return this.delegate.createBitmap (width, height, format);
    }

    @Override
    public LinearGradient createSubContext (double x, double y, double width, double height)
    {
        return this.delegate.createSubContext (x, y, width, height);
    }

    @Override
    public TransformAware createTransformed (double xx, double xy, double yx, double yy, double dx, double dy)
    {
        return this.delegate.createTransformed (xx, xy, yx, yy, dx, dy);
    }

    @Override
    public PathBuilder newPath ()
    {
        return this.delegate.newPath ();
    }

    @Override
    public void drawImage (Bitmap bitmap, double x, double y)
    {
        // Image drawing is forwarded with the bitmap, position, filter and alpha unchanged.
        this.delegate.drawImage (bitmap, x, y);
    }

    @Override
    public void drawImageFiltered (Bitmap bitmap, double x, double y, ImageFilter filter)
    {
        this.delegate.drawImageFiltered (bitmap, x, y, filter);
    }

    @Override
    public void drawImageAlpha (Bitmap bitmap, double x, double y, double alpha)
    {
        this.delegate.drawImageAlpha (bitmap, x, y, alpha);
    }

    @Override
    public void setFont (Nameable font)
    {
        this.delegate.setFont (font);
    }

    @Override
    public void endLayer ()
    {
        // endLayer and endGroup are forwarded as is, matching beginLayer further down.
        this.delegate.endLayer ();
    }

    @Override
    public void endGroup ()
    {
        this.delegate.endGroup ();
    }

    @Override
    public void setFontMetrics (FontMetrics fontMetrics)
    {
        this.delegate.setFontMetrics (fontMetrics);
    }

    @Override
    public DoubleRectangle getDeviceBounds ()
    {
        return this.delegate.getDeviceBounds ();
    }

    @Override
    public FontExtents getFontExtents ()
    {
        // Text measurements are the delegate's, so they reflect fonts set through this wrapper.
        return this.delegate.getFontExtents ();
    }

    @Override
    public TextExtents getTextExtents (String text)
    {
        return this.delegate.getTextExtents (text);
    }

    @Override
    public void showText (String text)
    {
        this.delegate.showText (text);
    }

    @Override
    protected void drawText (double x, double y, String text, Color2 color, int align)
    {
        // The protected text helpers are reachable on the delegate because both classes are in the
        // same package.
        this.delegate.drawText (x, y, text, color, align);
    }

    @Override
    protected void drawTextMatrix (double x, double y, String text, double m1, double m2, double m3, double m4, int align)
    {
        this.delegate.drawTextMatrix (x, y, text, m1, m2, m3, m4, align);
    }

    @Override
    protected void drawTextOutlined (double x, double y, String text, Color2 color, boolean outlined, int align)
    {
        this.delegate.drawTextOutlined (x, y, text, color, outlined, align);
    }

    @Override
    public void closePath ()
    {
        this.delegate.closePath ();
    }

    @Override
    public void strokePreserve ()
    {
        // Painting uses the delegate's current path and source.
        this.delegate.strokePreserve ();
    }

    @Override
    public void fill ()
    {
        this.delegate.fill ();
    }

    @Override
    public void stroke ()
    {
        this.delegate.stroke ();
    }

    @Override
    public void beginLayer ()
    {
        this.delegate.beginLayer ();
    }

    @Override
    public boolean isPointInFill (double x, double y)
    {
        // Hit tests run against the delegate's current path.
        return this.delegate.isPointInFill (x, y);
    }

    @Override
    public boolean isPointInStroke (double x, double y)
    {
        return this.delegate.isPointInStroke (x, y);
    }

    @Override
    public PixelSurface getPixelSurface (double sx, double sy, double ex, double ey)
    {
        // The pixel surface comes straight from the delegate, so writes to it bypass this wrapper.
        return this.delegate.getPixelSurface (sx, sy, ex, ey);
    }

    // Target of each forwarded call; set once in the constructor.
    private GraphicsContext delegate;
    // Chooses whether flush also flushes the delegate.
    private final boolean forwardRestore;
}
