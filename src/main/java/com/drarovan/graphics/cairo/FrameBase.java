package com.drarovan.graphics.cairo;

import com.drarovan.base.geom.Corner;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.GraphicsContext;

import java.util.EnumSet;

/**
 * Base of frames drawn from pre-rendered pieces: a bitmap three insets square holds the frame,
 * and each corner of a box is drawn from the matching inset-square corner of it, rounded corners
 * from the rounded bitmap and the others from the square one.
 */
abstract class FrameBase
{
	protected final double radius;

	protected FrameBase( double radius )
	{
		this.radius = radius;
	}

	protected abstract double getLineWidth();

	/**
	 * Side of the square a corner piece takes: the radius plus the line width, rounded up.
	 */
	protected int getInset()
	{
		return (int)Math.ceil( radius + getLineWidth() );
	}

	protected void drawFrame( final GraphicsContext out, final Bitmap rounded, final Bitmap square,
			double x, double y, double width, double height, EnumSet corners )
	{
		final int inset = getInset();
		drawCorner( out, corners.contains( Corner.TOP_LEFT ) ? rounded : square, x, y, 0, 0, inset );
		drawCorner( out, corners.contains( Corner.TOP_RIGHT ) ? rounded : square, x + width - inset, y, 2 * inset, 0, inset );
		drawCorner( out, corners.contains( Corner.BOTTOM_LEFT ) ? rounded : square, x, y + height - inset, 0, 2 * inset, inset );
		drawCorner( out, corners.contains( Corner.BOTTOM_RIGHT ) ? rounded : square, x + width - inset, y + height - inset,
				2 * inset, 2 * inset, inset );
	}

	/**
	 * Draws the inset-square piece at (pieceX, pieceY) of the bitmap to (x, y), clipped to the
	 * piece.
	 */
	private static void drawCorner( final GraphicsContext out, final Bitmap bitmap, double x, double y,
			int pieceX, int pieceY, int inset )
	{
		out.save();
		out.rect( x, y, inset, inset );
		out.clip();
		out.drawImage( bitmap, x - pieceX, y - pieceY );
		out.restore();
	}
}
