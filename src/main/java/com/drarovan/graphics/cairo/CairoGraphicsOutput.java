/*
 * Forwards drawing calls to static native methods of a Cairo context, passing the raw pointer kept
 * in the context field. In Java it also keeps the last solid color, the current Paint source, the
 * measuring font and the save depth, so getters answer without asking the native side. finish,
 * which dispose also calls, frees the resources added through attachResource, then the native
 * context, then the surface when ownsSurface is set, and leaves the pointer at zero.
 * ensureInitialized has to load the native libraries before the first instance is built, because
 * the constructor already calls native code.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.Disposable;
import com.drarovan.graphics.FillRule;
import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.FontMetrics;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.ImageFilter;
import com.drarovan.graphics.IntBufferSurface;
import com.drarovan.graphics.LineCap;
import com.drarovan.graphics.LineJoin;
import com.drarovan.graphics.LinearGradient;
import com.drarovan.graphics.Nameable;
import com.drarovan.graphics.NativeGraphicsUtil;
import com.drarovan.graphics.Paint;
import com.drarovan.graphics.PathBuilder;
import com.drarovan.graphics.PatternExtend;
import com.drarovan.graphics.PixelSurface;
import com.drarovan.graphics.PixelFormat;
import com.drarovan.graphics.RenderQuality;
import com.drarovan.graphics.TextExtents;
import com.drarovan.graphics.TransformAware;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

import unnamed.Color2;
import unnamed.Checks;

/**
 * Graphics context drawing with a Cairo context on a Cairo surface. The drawing itself happens in
 * the native library (JNI); this side keeps the state the program reads back: the color, the
 * source, the font, the save depth and the resources to free when the output is finished.
 */
public class CairoGraphicsOutput extends GraphicsContext
{
	/**
	 * Static, so the load happens once per class loader; it is read and written only inside the
	 * synchronized ensureInitialized.
	 */
	private static boolean initialized;

	/**
	 * Loads the native libraries once, before any native method of the Cairo classes runs.
	 */
	public static synchronized void ensureInitialized()
	{
		// The check and the set both run under the class lock, so concurrent first calls load the
		// libraries once. The flag is set only after loading returns, so a load that throws is
		// tried again on the next call.
		if ( !initialized )
		{
			NativeGraphicsUtil.loadNativeLibraries();
			initialized = true;
		}
	}

	private final CairoSurface surface;
	/**
	 * Whether finishing this output also disposes its surface.
	 */
	private final boolean ownsSurface;
	/**
	 * Native context pointer; finish sets it to 0, which is how a second finish or dispose
	 * recognises that nothing is left to free.
	 */
	private long context;
	/**
	 * Counts calls to save and restore made through this class; drawImageFiltered and
	 * drawImageAlpha call the native save and restore directly and leave it unchanged.
	 */
	private int depth;
	/**
	 * Holds the components exactly as passed to setRgba, before any clamping, so swapColor can
	 * return values outside 0 to 1.
	 */
	private Color2 color = Color2.BLACK;
	/**
	 * Set by setSource and cleared by setRgba; patterns set natively by attachResource,
	 * roundedRectGradient or endGroup do not change it.
	 */
	private Paint source;
	private CairoFontBase font;
	/**
	 * Raw list of Disposable objects, disposed in the order they were added.
	 */
	private final List resources = new ArrayList();

	public CairoGraphicsOutput( CairoSurface surface, boolean ownsSurface )
	{
		// Checked only when assertions are enabled; otherwise a null surface fails on the next
		// line's field read.
		assert Checks.check( surface != null );
		this.surface = surface;
		this.ownsSurface = ownsSurface;
		// Runs native code, so ensureInitialized must already have loaded the libraries.
		this.context = create( surface.mSurfacePtr );
	}

	public CairoSurface getSurface()
	{
		return surface;
	}

	/**
	 * Color components go to Cairo clamped to the range 0 to 1.
	 */
	double convertColorComponent( double component )
	{
		// For example 1.2 becomes 1.0, -0.1 becomes 0.0 and 0.5 is unchanged.
		return Math.max( 0.0, Math.min( 1.0, component ) );
	}

	@Override
	public void flush()
	{
		flush( context );
	}

	/**
	 * Frees the native context and the attached resources; the surface too when this output owns
	 * it.
	 */
	public void finish()
	{
		if ( context != 0 )
		{
			// Resources are disposed before the context is destroyed, and the context before the
			// surface it was created on.
			for ( int i = 0; i < resources.size(); i++ )
				((Disposable)resources.get( i )).dispose();
			// Cleared so the list holds no disposed objects.
			resources.clear();
			destroy( context );
			context = 0;
			if ( ownsSurface )
				surface.dispose();
		}
	}

	@Override
	public void dispose()
	{
		finish();
	}

	@Override
	public void setHint( float key, float value )
	{
		setHint( context, key, value );
	}

	@Override
	public void save()
	{
		save( context );
		depth++;
	}

	@Override
	public void restore()
	{
		// Catches a restore without a matching save, but only when assertions are enabled.
		assert Checks.check( depth > 0 );
		restore( context );
		depth--;
	}

	@Override
	public int getDepth()
	{
		return depth;
	}

	@Override
	public void clear()
	{
		clear( context );
	}

	@Override
	public DoubleRectangle getClipRectangle()
	{
		final double[] r = getClipExtents( context );
		// The native call gives the two corners x1, y1, x2, y2; for example [10, 20, 110, 70]
		// becomes a rectangle at (10, 20) that is 100 wide and 50 high.
		return new DoubleRectangle( r[ 0 ], r[ 1 ], r[ 2 ] - r[ 0 ], r[ 3 ] - r[ 1 ] );
	}

	@Override
	public DoubleRectangle getDeviceBounds()
	{
		// Only a bitmap surface knows its pixel size; any other surface reports its clip rectangle
		// instead.
		if ( surface instanceof CairoBitmapSurface )
		{
			final CairoBitmapSurface bitmapSurface = (CairoBitmapSurface)surface;
			return new DoubleRectangle( 0, 0, bitmapSurface.getWidth(), bitmapSurface.getHeight() );
		}
		return getClipRectangle();
	}

	@Override
	public void translate( double dx, double dy )
	{
		translate( context, dx, dy );
	}

	@Override
	public void scale( double x, double y )
	{
		scale( context, x, y );
	}

	@Override
	public void setTolerance( double tolerance )
	{
		setTolerance( context, tolerance );
	}

	@Override
	public void setFlatness( double tolerance )
	{
		// Flatness and tolerance both set the same native tolerance value.
		setTolerance( context, tolerance );
	}

	@Override
	public void setRgba( double r, double g, double b, double a )
	{
		// The color is stored unclamped and the Java source is cleared, while Cairo receives
		// clamped components: setRgba(1.5, 0.2, -1, 1) keeps 1.5 in color but sends 1.0, 0.2, 0.0,
		// 1.0.
		color = new Color2( r, g, b, a );
		source = null;
		setSourceRgba( context, convertColorComponent( r ), convertColorComponent( g ), convertColorComponent( b ),
				convertColorComponent( a ) );
	}

	@Override
	public void setSolidColor( Color2 c )
	{
		// Going through setRgba keeps color and source consistent with the native state.
		setRgba( c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha() );
	}

	/**
	 * Sets the color and gives back the one it replaces.
	 */
	@Override
	public Color2 swapColor( Color2 c )
	{
		// Read before setSolidColor overwrites the field.
		final Color2 previous = color;
		setSolidColor( c );
		return previous;
	}

	/**
	 * A pattern becomes the source; every resource is disposed when the output is finished.
	 */
	@Override
	public void attachResource( Disposable resource )
	{
		if ( resource instanceof CairoPattern )
		{
			final CairoPattern pattern = (CairoPattern)resource;
			// The pattern is applied to this output before it becomes the native source; every
			// resource, pattern or not, is then added to the list that finish disposes.
			pattern.applyTo( this );
			setSourcePattern( context, pattern.handle );
		}
		resources.add( resource );
	}

	@Override
	public void setLineWidth( double width )
	{
		// Keeps the inherited lineWidth field equal to the native setting.
		lineWidth = width;
		setLineWidth( context, width );
	}

	@Override
	public void setMiterLimit( double limit )
	{
		setMiterLimit( context, limit );
	}

	@Override
	public void setOpacity( double opacity )
	{
		setOpacity( context, opacity );
	}

	@Override
	public void setDashOffset( double offset )
	{
		setDashOffset( context, offset );
	}

	@Override
	public void setDash( double[] dashes, double phase )
	{
		setDash( context, dashes, phase );
	}

	@Override
	public void setFillRule( FillRule rule )
	{
		// The native side receives enum ordinals, so reordering the constants of FillRule,
		// PatternExtend, LineJoin, LineCap, RenderQuality or ImageFilter changes which native mode
		// is chosen; PatternExtend, for example, sends SOURCE as 0 and OVER as 1.
		setFillRule( context, rule.ordinal() );
	}

	@Override
	public void setOperator( PatternExtend operator )
	{
		setOperator( context, operator.ordinal() );
	}

	@Override
	public void setLineJoin( LineJoin join )
	{
		setLineJoin( context, join.ordinal() );
	}

	@Override
	public void setLineCap( LineCap cap )
	{
		setLineCap( context, cap.ordinal() );
	}

	@Override
	public void setExtend( PatternExtend extend )
	{
		setExtend( context, extend.ordinal() );
	}

	@Override
	public void setRenderQuality( RenderQuality quality )
	{
		setAntialias( context, quality.ordinal() );
	}

	@Override
	public void clip()
	{
		clip( context );
	}

	@Override
	public void resetClip()
	{
		resetClip( context );
	}

	@Override
	public Paint getSource()
	{
		return source;
	}

	@Override
	public Paint getPattern()
	{
		// Returns the same field as getSource.
		return source;
	}

	@Override
	public void setSource( Paint paint )
	{
		source = paint;
		// A null paint throws NullPointerException here, after the field has already been set.
		paint.apply();
	}

	@Override
	public void beginPath()
	{
		newPath( context );
	}

	@Override
	public void moveTo( double x, double y )
	{
		moveTo( context, x, y );
	}

	@Override
	public void relativeMoveTo( double dx, double dy )
	{
		relMoveTo( context, dx, dy );
	}

	@Override
	public void lineTo( double x, double y )
	{
		lineTo( context, x, y );
	}

	@Override
	public void relativeLineTo( double dx, double dy )
	{
		relLineTo( context, dx, dy );
	}

	@Override
	public void arc( double cx, double cy, double radius, double angle1, double angle2 )
	{
		arc( context, cx, cy, radius, angle1, angle2 );
	}

	@Override
	public void arcReverse( double cx, double cy, double radius, double angle1, double angle2 )
	{
		arcNegative( context, cx, cy, radius, angle1, angle2 );
	}

	@Override
	public void curveTo( double x1, double y1, double x2, double y2, double x3, double y3 )
	{
		curveTo( context, x1, y1, x2, y2, x3, y3 );
	}

	@Override
	public void relativeCurveTo( double dx1, double dy1, double dx2, double dy2, double dx3, double dy3 )
	{
		relCurveTo( context, dx1, dy1, dx2, dy2, dx3, dy3 );
	}

	@Override
	public void rect( double x, double y, double width, double height )
	{
		rectangle( context, x, y, width, height );
	}

	@Override
	public void closePath()
	{
		closePath( context );
	}

	@Override
	public void strokePreserve()
	{
		strokePreserve( context );
	}

	@Override
	public void fill()
	{
		fill( context );
	}

	@Override
	public void stroke()
	{
		stroke( context );
	}

	@Override
	public void beginLayer()
	{
		// The pushed group is popped only by endGroup; endLayer does not pop it.
		pushGroup( context );
	}

	/**
	 * Strokes the path drawn since the last stroke, as the frame drawing uses it.
	 */
	@Override
	public void endLayer()
	{
		stroke( context );
	}

	/**
	 * Paints the group begun with beginLayer.
	 */
	@Override
	public void endGroup()
	{
		// Pops the group and makes it the current native source, then paints it at full alpha; the
		// source field is not updated.
		popGroupToSource( context );
		paint( context, 1.0 );
	}

	@Override
	public boolean isPointInFill( double x, double y )
	{
		return inFill( context, x, y );
	}

	@Override
	public boolean isPointInStroke( double x, double y )
	{
		return inStroke( context, x, y );
	}

	/**
	 * Fills the rounded rectangle with a vertical gradient from the fill color at the top to the
	 * stroke color at the bottom.
	 */
	@Override
	public void roundedRectGradient( double x, double y, double width, double height, double radius, Color2 fillColor,
			Color2 strokeColor, EnumSet corners )
	{
		// The gradient runs vertically from the top edge to the bottom edge: with y 10 and height
		// 40 it goes from (x, 10) to (x, 50), with the fill color at offset 0 and the stroke color
		// at offset 1.
		final TransformAware gradient = CairoGradientPattern.createLinear( x, y, x, y + height );
		gradient.applyTo( 0, fillColor );
		gradient.applyTo( 1, strokeColor );
		// The save and restore made through this class keep depth balanced and remove the gradient
		// source and the path once the fill is done.
		save();
		roundedRectPath( x, y, width, height, radius, corners );
		final CairoPattern pattern = (CairoPattern)gradient;
		pattern.applyTo( this );
		setSourcePattern( context, pattern.handle );
		fill();
		restore();
		// The gradient is not added to resources, so it is disposed here after use.
		gradient.dispose();
	}

	@Override
	public Bitmap createBitmap( int width, int height, PixelFormat format )
	{
		return new CairoBitmap( width, height, format );
	}

	/**
	 * A linear gradient from (x0, y0) to (x1, y1).
	 */
	@Override
	public LinearGradient createSubContext( double x0, double y0, double x1, double y1 )
	{
		// The pattern is returned without being attached, so finish does not dispose it.
		return CairoGradientPattern.createLinear( x0, y0, x1, y1 );
	}

	/**
	 * A radial gradient between two circles.
	 */
	@Override
	public TransformAware createTransformed( double x0, double y0, double radius0, double x1, double y1, double radius1 )
	{
		return CairoGradientPattern.createRadial( x0, y0, radius0, x1, y1, radius1 );
	}

	/**
	 * A mesh pattern, built patch by patch.
	 */
	@Override
	public PathBuilder newPath()
	{
		return CairoMeshPattern.create();
	}

	@Override
	public void drawImage( Bitmap bitmap, double x, double y )
	{
		// Same as drawImageAlpha with an alpha of 1.
		drawImageAlpha( bitmap, x, y, 1.0 );
	}

	@Override
	public void drawImageFiltered( Bitmap bitmap, double x, double y, ImageFilter filter )
	{
		// Uses the native save and restore, so depth does not change. The bitmap must be a
		// CairoBitmap, otherwise the cast throws ClassCastException, and its origin is placed at
		// (x, y).
		save( context );
		setSourceSurface( context, ((CairoBitmap)bitmap).getSurface().mSurfacePtr, x, y, filter.ordinal() );
		paint( context, 1.0 );
		restore( context );
	}

	@Override
	public void drawImageAlpha( Bitmap bitmap, double x, double y, double alpha )
	{
		save( context );
		// The filter is always GOOD here; drawImageFiltered lets the caller choose it.
		setSourceSurface( context, ((CairoBitmap)bitmap).getSurface().mSurfacePtr, x, y, ImageFilter.GOOD.ordinal() );
		paint( context, alpha );
		restore( context );
	}

	/**
	 * Uses the font's face at the current font size.
	 */
	@Override
	public void setFont( Nameable fontFace )
	{
		// Only sets the native face; the font field is left alone, so font() keeps measuring with
		// the font set before.
		setFontFace( context, ((AbstractCairoFont)fontFace).getFontFace().fontHandle );
	}

	void setFont( CairoScaledFont scaledFont )
	{
		setScaledFont( context, scaledFont.handle );
	}

	@Override
	public void setFontMetrics( FontMetrics fontMetrics )
	{
		// Kept in the field so that font() measures and draws text with this font.
		font = (CairoFontBase)fontMetrics;
		setFont( font.getFont() );
	}

	/**
	 * The font text is measured and drawn in: the one set, else, as in any Cairo context, the
	 * default face at Cairo's default size of 10.
	 */
	private CairoFontBase font()
	{
		// Built once and cached, so later calls reuse the same default font.
		if ( font == null )
			font = com.drarovan.graphics.cairo.freetype.CairoFreeTypeFontSystem.getInstance().getDefaultFontFace()
					.createFont( 10, new CairoFontOptions() );
		return font;
	}

	@Override
	public FontExtents getFontExtents()
	{
		return font().getFontExtents2();
	}

	@Override
	public TextExtents getTextExtents( String text )
	{
		return font().getTextExtents2( text );
	}

	@Override
	public void showText( String text )
	{
		showText( context, text );
	}

	@Override
	protected void drawText( double x, double y, String text, Color2 c, int align )
	{
		// The color is split into components and handed to the font together with this output.
		font().drawText( this, x, y, text, c.getRed(), c.getGreen(), c.getBlue(), c.getAlpha(), align );
	}

	@Override
	protected void drawTextMatrix( double x, double y, String text, double red, double green, double blue, double alpha,
			int align )
	{
		font().drawText( this, x, y, text, red, green, blue, alpha, align );
	}

	@Override
	protected void drawTextOutlined( double x, double y, String text, Color2 c, boolean outlined, int align )
	{
		font().drawTextWithPattern( this, x, y, text, c, outlined, align );
	}

	/**
	 * Draws a run of text in the current scaled font and the given color, aligned by align.
	 */
	void drawText( double x, double y, String text, double red, double green, double blue, double alpha, int align )
	{
		// Components are clamped exactly as setRgba clamps them.
		drawTextNative( context, x, y, text, convertColorComponent( red ), convertColorComponent( green ),
				convertColorComponent( blue ), convertColorComponent( alpha ), align );
	}

	/**
	 * Draws text as a path filled in the color; outlined text keeps the outline only.
	 */
	void drawTextWithPattern( double x, double y, String text, Color2 c, boolean outlined, int align )
	{
		drawTextPathNative( context, x, y, text, convertColorComponent( c.getRed() ), convertColorComponent( c.getGreen() ),
				convertColorComponent( c.getBlue() ), convertColorComponent( c.getAlpha() ), outlined, align );
	}

	/**
	 * Direct pixel access, for bitmap surfaces only; null for any other surface. The region starts
	 * at (sx, sy) and is ex wide and ey high, as the callers (drawHatch, drawPeakBlock) pass it.
	 */
	@Override
	public PixelSurface getPixelSurface( double sx, double sy, double ex, double ey )
	{
		// Callers must handle null, which is returned for any surface that is not a bitmap.
		if ( !(surface instanceof CairoBitmapSurface) )
			return null;
		// Flushes first so that pending native drawing reaches the buffer before its pixels are
		// read.
		flush();
		final CairoBitmapSurface bitmapSurface = (CairoBitmapSurface)surface;
		// The device offset is passed along so that region coordinates map onto buffer positions.
		final double[] offset = getDeviceOffset( context );
		return new IntBufferSurface( bitmapSurface.getBuffer(), bitmapSurface.getStride(), bitmapSurface.getFormat(),
				new DoubleRectangle( sx, sy, ex, ey ), offset[ 0 ], offset[ 1 ] );
	}

	/**
	 * This and every native method after it take the raw pointer from context, which is 0 once
	 * finish has run.
	 */
	private static native long create( long surfacePtr );

	private static native void destroy( long context );

	private static native void flush( long context );

	private static native void setHint( long context, float key, float value );

	private static native void save( long context );

	private static native void restore( long context );

	private static native void clear( long context );

	private static native double[] getClipExtents( long context );

	private static native double[] getDeviceOffset( long context );

	private static native void translate( long context, double dx, double dy );

	private static native void scale( long context, double x, double y );

	private static native void setTolerance( long context, double tolerance );

	private static native void setSourceRgba( long context, double r, double g, double b, double a );

	private static native void setSourcePattern( long context, long pattern );

	private static native void setSourceSurface( long context, long surfacePtr, double x, double y, int filter );

	private static native void setLineWidth( long context, double width );

	private static native void setMiterLimit( long context, double limit );

	private static native void setOpacity( long context, double opacity );

	private static native void setDashOffset( long context, double offset );

	private static native void setDash( long context, double[] dashes, double phase );

	private static native void setFillRule( long context, int rule );

	private static native void setOperator( long context, int operator );

	private static native void setLineJoin( long context, int join );

	private static native void setLineCap( long context, int cap );

	private static native void setExtend( long context, int extend );

	private static native void setAntialias( long context, int quality );

	private static native void clip( long context );

	private static native void resetClip( long context );

	private static native void newPath( long context );

	private static native void moveTo( long context, double x, double y );

	private static native void relMoveTo( long context, double dx, double dy );

	private static native void lineTo( long context, double x, double y );

	private static native void relLineTo( long context, double dx, double dy );

	private static native void arc( long context, double cx, double cy, double radius, double angle1, double angle2 );

	private static native void arcNegative( long context, double cx, double cy, double radius, double angle1, double angle2 );

	private static native void curveTo( long context, double x1, double y1, double x2, double y2, double x3, double y3 );

	private static native void relCurveTo( long context, double dx1, double dy1, double dx2, double dy2, double dx3, double dy3 );

	private static native void rectangle( long context, double x, double y, double width, double height );

	private static native void closePath( long context );

	private static native void strokePreserve( long context );

	private static native void fill( long context );

	private static native void stroke( long context );

	private static native void pushGroup( long context );

	private static native void popGroupToSource( long context );

	private static native void paint( long context, double alpha );

	private static native boolean inFill( long context, double x, double y );

	private static native boolean inStroke( long context, double x, double y );

	private static native void setFontFace( long context, long fontHandle );

	private static native void setScaledFont( long context, long scaledFontHandle );

	private static native void showText( long context, String text );

	private static native void drawTextNative( long context, double x, double y, String text, double r, double g, double b,
			double a, int align );

	private static native void drawTextPathNative( long context, double x, double y, String text, double r, double g,
			double b, double a, boolean outlined, int align );
}
