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
    protected DelegatingDrawingContext (GraphicsContext drawingContext, boolean forwardRestore)
    {
        // Null is accepted only when allowsNullDelegate says so, but the scale call below still
        // dereferences the delegate, so null fails here anyway.
        assert AssertUtil.check (drawingContext != null || allowsNullDelegate ());
        this.delegate = drawingContext;
        this.forwardRestore = forwardRestore;
        // The initial scale is copied from the delegate, and getScale keeps reading the delegate
        // afterwards.
        setScale (drawingContext.getScale ());
    }
    
    // Subclasses override this to let the assertion accept a null delegate.
    protected boolean allowsNullDelegate ()
    {
        return false;
    }
    
    @Override
    public void moveTo (float x, float y)
    {
        this.delegate.moveTo (x, y);
    }
    
    @Override
    public void setPaint (Paint paint)
    {
        this.delegate.setPaint (paint);
    }
    
    @Override
    public void roundRect (double x, double y, double w, double h, double cornerRadius)
    {
        this.delegate.roundRect (x, y, w, h, cornerRadius);
    }
    
    @Override
    public void roundRectFill (double x, double y, double w, double h, double cornerRadius)
    {
        this.delegate.roundRectFill (x, y, w, h, cornerRadius);
    }
    
    @Override
    public void paint ()
    {
        this.delegate.paint ();
    }
    
    @Override
    public void clip ()
    {
        this.delegate.clip ();
    }
    
    @Override
    public void resetClip ()
    {
        this.delegate.resetClip ();
    }
    
    @Override
    public void beginPath ()
    {
        this.delegate.beginPath ();
    }
    
    @Override
    public Paint getFillPaint ()
    {
        return this.delegate.getFillPaint ();
    }
    
    @Override
    public Paint getStrokePaint ()
    {
        return this.delegate.getStrokePaint ();
    }
    
    @Override
    public void curveTo (double x1, double y1, double x2, double y2, double x3, double y3)
    {
        this.delegate.curveTo (x1, y1, x2, y2, x3, y3);
    }
    
    // Flush reaches the delegate only when forwardRestore was set; this object's own flush always
    // runs afterwards.
    @Override
    public void flush ()
    {
        if (this.forwardRestore)
        {
            this.delegate.flush ();
        }
        super.flush ();
    }
    
    @Override
    public void drawImage (Bitmap bitmap, double tx, double ty, ImageFilter filter)
    {
        this.delegate.drawImage (bitmap, tx, ty, filter);
    }
    
    @Override
    public void drawImageScaled (Bitmap image, double scaling, double tx, double ty)
    {
        this.delegate.drawImageScaled (image, scaling, tx, ty);
    }
    
    @Override
    public void showText (String str)
    {
        this.delegate.showText (str);
    }
    
    @Override
    public void drawText (double x, double y, String text, Color2 receiverColor, int multiLineOptions)
    {
        this.delegate.drawText (x, y, text, receiverColor, multiLineOptions);
    }
    
    @Override
    protected void drawTextRun (double x, double y, String text, double rectWidth, double rectHeight,
            double angleRadians, double scale, int requestedAlignments)
    {
        this.delegate.drawTextRun (x, y, text, rectWidth, rectHeight, angleRadians, scale, requestedAlignments);
    }
    
    @Override
    public void drawTextLayout (double x, double y, String text, Color2 color, boolean isDrawOnBaseline,
            int alignmentHints)
    {
        this.delegate.drawTextLayout (x, y, text, color, isDrawOnBaseline, alignmentHints);
    }
    
    // Equality and hash code are taken from the delegate, so a wrapper compares equal to whatever
    // its delegate equals.
    @Override
    public boolean equals (Object o)
    {
        return this.delegate.equals (o);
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
    public DoubleRectangle getClipBounds ()
    {
        return this.delegate.getClipBounds ();
    }
    
    @Override
    public IntRectangle getBounds ()
    {
        return this.delegate.getBounds ();
    }
    
    @Override
    public FontExtents getFontExtents ()
    {
        return this.delegate.getFontExtents ();
    }
    
    @Override
    public DoubleRectangle getDeviceBounds ()
    {
        return this.delegate.getDeviceBounds ();
    }
    
    @Override
    public TextExtents getTextExtents (String str)
    {
        return this.delegate.getTextExtents (str);
    }
    
    @Override
    public int hashCode ()
    {
        return this.delegate.hashCode ();
    }
    
    @Override
    public boolean isInFill (double x, double y)
    {
        return this.delegate.isInFill (x, y);
    }
    
    @Override
    public boolean isInStroke (double x, double y)
    {
        return this.delegate.isInStroke (x, y);
    }
    
    @Override
    public PixelSurface createPixelSurface (double x, double y, double width, double heigh)
    {
        return this.delegate.createPixelSurface (x, y, width, heigh);
    }
    
    @Override
    public void lineTo (double x, double y)
    {
        this.delegate.lineTo (x, y);
    }
    
    @Override
    public Bitmap createBitmap (int width, int height, PixelFormat pixelFormat)
    {
        return this.delegate.createBitmap (width, height, pixelFormat);
    }
    
    @Override
    public void drawImage (Bitmap bitmap, double x, double y)
    {
        this.delegate.drawImage (bitmap, x, y);
    }
    
    @Override
    public void relMoveTo (double x, double y)
    {
        this.delegate.relMoveTo (x, y);
    }
    
    @Override
    public void newPath ()
    {
        this.delegate.newPath ();
    }
    
    @Override
    public void closePath ()
    {
        this.delegate.closePath ();
    }
    
    @Override
    public void clear ()
    {
        this.delegate.clear ();
    }
    
    @Override
    public void setMiterLimit (double limit)
    {
        this.delegate.setMiterLimit (limit);
    }
    
    @Override
    public void appendRect (double x, double y, double w, double h)
    {
        this.delegate.appendRect (x, y, w, h);
    }
    
    @Override
    public void relCurveTo (double x1, double y1, double x2, double y2, double x3, double y3)
    {
        this.delegate.relCurveTo (x1, y1, x2, y2, x3, y3);
    }
    
    @Override
    public void relLineTo (double x, double y)
    {
        this.delegate.relLineTo (x, y);
    }
    
    @Override
    public void scaleBy (double xCompensation, double yCompensation)
    {
        this.delegate.scaleBy (xCompensation, yCompensation);
    }
    
    @Override
    public void restore ()
    {
        this.delegate.restore ();
    }
    
    @Override
    public void rotate (double angle)
    {
        this.delegate.rotate (angle);
    }
    
    @Override
    @SuppressWarnings ("PackageAccessibility")
    public void drawShape (double x, double y, double width, double height, double amount, EnumSet set)
    {
        this.delegate.drawShape (x, y, width, height, amount, set);
    }

    @SuppressWarnings("PackageAccessibility")
    @Override
    public void fillShape(double x, double y, double width, double height, double amount, EnumSet set)
    {
        this.delegate.fillShape(x, y, width, height, amount, set);
    }
    
    @Override
    @SuppressWarnings ("PackageAccessibility")
    public void drawPattern (double x, double y, double width, double height, double groundAlpha, Color2 top, Color2 bottom,
            EnumSet flags)
    {
        this.delegate.drawPattern (x, y, width, height, groundAlpha, top, bottom, flags);
    }

    @Override
    @SuppressWarnings ("PackageAccessibility")
    public void drawShapeWeighted(double x, double y, double width, double height, double groundAlpha, EnumSet flags, double alpha)
    {
        this.delegate.drawShapeWeighted(x, y, width, height, groundAlpha, flags, alpha);
    }
    
    @Override
    @SuppressWarnings ("PackageAccessibility")
    public void clipShape (double x, double y, double width, double height, double groundAlpha, EnumSet flags)
    {
        this.delegate.clipShape (x, y, width, height, groundAlpha, flags);
    }
    
    @Override
    public void save ()
    {
        this.delegate.save ();
    }
    
    @Override
    public int getStackDepth ()
    {
        return this.delegate.getStackDepth ();
    }
    
    @Override
    public void shear (double dx, double dy)
    {
        this.delegate.shear (dx, dy);
    }
    
    @Override
    public void setDashOffset (double offset)
    {
        this.delegate.setDashOffset (offset);
    }
    
    @Override
    public void rect (double x, double y, double w, double h)
    {
        this.delegate.rect (x, y, w, h);
    }
    
    // Forwards to setColor on the delegate instead of applyColor, so the delegate runs its own
    // colour handling, including any mapping it does.
    @Override
    public void applyColor (Color2 color)
    {
        this.delegate.setColor (color);
    }
    
    @Override
    public void setPattern (Disposable disposable)
    {
        this.delegate.setPattern (disposable);
    }
    
    @Override
    public Color2 mapColor (Color2 color)
    {
        return this.delegate.mapColor (color);
    }
    
    @Override
    public void setDash (double[] dash, double offset)
    {
        this.delegate.setDash (dash, offset);
    }
    
    @Override
    public void setDash (double[] dashArray)
    {
        this.delegate.setDash (dashArray);
    }
    
    @Override
    public void setFillRule (FillRule rule)
    {
        this.delegate.setFillRule (rule);
    }
    
    @Override
    public void setTag (Nameable tag)
    {
        this.delegate.setTag (tag);
    }
    
    @Override
    public void setFontSize (double size)
    {
        this.delegate.setFontSize (size);
    }
    
    @Override
    public void setLineCap (LineCap cap)
    {
        this.delegate.setLineCap (cap);
    }
    
    @Override
    public void setLineJoin (LineJoin join)
    {
        this.delegate.setLineJoin (join);
    }
    
    @Override
    public void setLineWidth (double width)
    {
        this.delegate.setLineWidth (width);
    }
    
    @Override
    public void setFlatness (double value)
    {
        this.delegate.setFlatness (value);
    }
    
    @Override
    public void setPatternExtend (PatternExtend extend)
    {
        this.delegate.setPatternExtend (extend);
    }
    
    @Override
    public void setRenderQuality (RenderQuality alpha)
    {
        this.delegate.setRenderQuality (alpha);
    }
    
    @Override
    public void setFont (FontMetrics metrics)
    {
        this.delegate.setFont (metrics);
    }
    
    @Override
    public void setAlpha (double alpha)
    {
        this.delegate.setAlpha (alpha);
    }
    
    @Override
    public void endLayer ()
    {
        this.delegate.endLayer ();
    }
    
    @Override
    public void endGroup ()
    {
        this.delegate.endGroup ();
    }
    
    @Override
    public String toString ()
    {
        return this.delegate.toString ();
    }
    
    @Override
    public void translate (double dx, double dy)
    {
        this.delegate.translate (dx, dy);
    }
    
    @Override
    @SuppressWarnings ("PackageAccessibility")
    public TransformAware startRectTransform (double tx, double ty, double scaling1, double scaling2)
    {
        return this.delegate.startRectTransform (tx, ty, scaling1, scaling2);
    }
    
    @Override
    @SuppressWarnings ("PackageAccessibility")
    public TransformAware startMatrix (double m00, double m10, double m01, double m11, double m02, double m12)
    {
        return this.delegate.startMatrix (m00, m10, m01, m11, m02, m12);
    }
    
    @Override
    public PathBuilder newPathBuilder ()
    {
        return this.delegate.newPathBuilder ();
    }
    
    // Always reports the delegate's current scale rather than the value set in the constructor.
    @Override
    public double getScale ()
    {
        return this.delegate.getScale ();
    }
    
    // Not final, yet nothing in this class reassigns it.
    private GraphicsContext delegate;
    private final boolean forwardRestore;
}
