package com.drarovan.graphics.cairo;

import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.PixelFormat;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.Iterator;

import unnamed.Color2;

/**
 * Caches pre-rendered stroke and fill bitmaps of rounded frames for a given
 * radius and line width.
 */
class RoundedFrameCache extends FrameBase
{
	private final double lineWidth;
	private Bitmap strokeBitmap;
	private Bitmap fillBitmap;

	/**
	 * The cache only grows, and entries are never removed.
	 */
	private static final ArrayList cache = new ArrayList();
	
	/**
	 * Obtain a rounded frame object for the given parameters. If a compatible object
	 * was found in the internal cache it is returned from there. If not a new object
	 * is created. 
	 */
	public static RoundedFrameCache getOrCreate( double radius, double lineWidth )
	{
		// A linear search, so the first entry within tolerance wins.
		Iterator iter = cache.iterator();
		while ( iter.hasNext() )
		{
			RoundedFrameCache entry = (RoundedFrameCache)iter.next();
			if ( entry.matches( radius, lineWidth ) )
				return entry;
		}
		RoundedFrameCache result = new RoundedFrameCache( radius, lineWidth );
		cache.add( result );
		return result;
	}
	
	/**
	 * Renders the stroke and fill masks once into 3 * inset square A8 bitmaps.
	 */
	private RoundedFrameCache( double radius, double lineWidth )
	{
		super( radius );
		this.lineWidth = lineWidth;
		// Half the line width inset keeps the stroke inside the bitmap, e.g. width 2 gives offset
		// 1 and a 2-pixel-smaller rect.
		final double offset = 0.5 * this.lineWidth;
		final int totalSize = 3 * getInset();
		strokeBitmap = new CairoBitmap( totalSize, totalSize, PixelFormat.A8 );
		GraphicsContext context = strokeBitmap.getContext();
		context.setTolerance( 0 );
		context.setLineWidth( this.lineWidth );
		context.addRoundedRect( offset, offset, totalSize - this.lineWidth, totalSize - this.lineWidth, this.radius );
		context.setColor( Color2.WHITE );
		context.endLayer();
		context.flush();
		fillBitmap = new CairoBitmap( totalSize, totalSize, PixelFormat.A8 );
		context = fillBitmap.getContext();
		context.setTolerance( 0 );
		context.setLineWidth( this.lineWidth );
		context.addRect( offset, offset, totalSize - this.lineWidth, totalSize - this.lineWidth );
		context.setColor( Color2.WHITE );
		context.endLayer();
		context.flush();
	}
	
	@Override
	protected double getLineWidth()
	{
		return lineWidth;
	}

	/**
	 * Values are compared with a 0.1 tolerance, so radius 4.05 matches an entry with radius 4.
	 */
	public boolean matches( double radius, double lineWidth )
	{
		// Radius and line width are compared with a tolerance.
		final double diff = 0.1;
		return Math.abs( this.radius - radius ) < diff 
				&& Math.abs( this.lineWidth - lineWidth ) < diff;
	}

	/**
	 * Draw the frame into the supplied graphics context, at the supplied location and with
	 * the supplied size and corners.
	 * @param out the graphics context to draw into
	 * @param x the horizontal position to draw the frame to
	 * @param y the vertical position to draw the frame to
	 * @param width the width of the frame
	 * @param height the height of the frame
	 */
	public void draw( final GraphicsContext out, double x, double y, double width, double height, EnumSet corners )
	{
		drawFrame( out, strokeBitmap, fillBitmap, x, y, width, height, corners );
		out.setLineWidth( lineWidth );
		final int inset = getInset();
		// Lines sit half a line width inside the box, so the stroke stays within it.
		final double half = 0.5 * lineWidth;
		// Edge lines between the corners are drawn only when there is room past both insets.
		if ( width > 2 * inset )
		{
			out.moveTo( x + inset, y + half );
			out.lineTo( x + width - inset, y + half );
			out.endLayer();
			out.moveTo( x + inset, y + height - half );
			out.lineTo( x + width - inset, y + height - half );
			out.endLayer();
		}
		if ( height > 2 * inset )
		{
			out.moveTo( x + half, y + inset );
			out.lineTo( x + half, y + height - inset );
			out.endLayer();
			out.moveTo( x + width - half, y + inset );
			out.lineTo( x + width - half, y + height - inset );
			out.endLayer();
		}
	}
}
