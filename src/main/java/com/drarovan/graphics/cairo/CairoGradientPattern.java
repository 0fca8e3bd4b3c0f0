/*
 * Collects gradient color stops in Java as five-double arrays {offset, red, green, blue, alpha}
 * and pushes them to a native Cairo gradient only when applyTo(CairoGraphicsOutput) runs.
 * setTransform rewrites the color parts of the stored stops in place, so it only affects stops
 * sent by a later applyTo. Each applyTo call adds every stored stop to the native pattern again.
 * The static factories create linear or radial native gradients and wrap their handles.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.LinearGradient;
import com.drarovan.graphics.TransformAware;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.Color2;
import unnamed.ColorMatrix;
import unnamed.Checks;

public class CairoGradientPattern extends CairoPattern implements LinearGradient
{
	public CairoGradientPattern( long handle )
	{
		super( handle );
	}
	
	private List colorStops = new ArrayList();
	private static int instanceCount = 0;
	
	@Override
	public void applyTo( double offset, final Color2 color )
	{
		// The offset has to lie strictly between Short.MIN_VALUE and Short.MAX_VALUE.
		assert Checks.check( isValidCoordinate( offset ) );
		assert Checks.checkArgument( color != null );
		colorStops.add( new double[] { offset, color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha() } );
	}

	@Override
	public void setTransform( final ColorMatrix matrix )
	{
		Iterator iter = colorStops.iterator();
		while ( iter.hasNext() )
		{
			final double[] colorStop = (double[])iter.next();
			// Index 0, the offset, is never transformed; only the four color components pass
			// through the matrix.
			final double[] transformed = matrix.transform( colorStop[ 1 ], colorStop[ 2 ], colorStop[ 3 ], colorStop[ 4 ] );
			colorStop[ 1 ] = transformed[ 0 ];
			colorStop[ 2 ] = transformed[ 1 ];
			colorStop[ 3 ] = transformed[ 2 ];
			colorStop[ 4 ] = transformed[ 3 ];
		}
	}
	
	@Override
	public void applyTo( final CairoGraphicsOutput out )
	{
		Iterator iter = colorStops.iterator();
		while ( iter.hasNext() )
		{
			final double[] colorStop = (double[])iter.next();
			assert Checks.checkArgument( colorStop.length == 5 );
			// A stop with alpha exactly 1 goes through the RGB call. Alpha itself is never passed
			// through convertColorComponent, only red, green and blue.
			if ( colorStop[ 4 ] == 1 )
				addColorStopRGB( handle, colorStop[ 0 ], 
						out.convertColorComponent( colorStop[ 1 ] ), out.convertColorComponent( colorStop[ 2 ] ), out.convertColorComponent( colorStop[ 3 ] ) );
			else
				addColorStopRGBA( handle, colorStop[ 0 ], 
						out.convertColorComponent( colorStop[ 1 ] ), out.convertColorComponent( colorStop[ 2 ] ), out.convertColorComponent( colorStop[ 3 ] ), colorStop[ 4 ] );
		}		
	}

	private static native void addColorStopRGB( 
			long handle, double offset, double red, double green, double blue );
	private static native void addColorStopRGBA( 
			long handle, double offset, double red, double green, double blue, double alpha );

	private static boolean isValidCoordinate( double value )
	{
		// Both bounds are exclusive, so -32768 and 32767 are both rejected.
		return value < Short.MAX_VALUE && value > Short.MIN_VALUE;
	}

	public static LinearGradient createLinear( double x0, double y0, double x1, double y1 )
	{
		assert Checks.check( isValidCoordinate( x0 ) );
		assert Checks.check( isValidCoordinate( y0 ) );
		assert Checks.check( isValidCoordinate( x1 ) );
		assert Checks.check( isValidCoordinate( y1 ) );
		return new CairoGradientPattern( createLinearGradientPattern( x0, y0, x1, y1 ) );
	}

	private static native long createLinearGradientPattern( double x0, double y0, double x1, double y1 );

	/**
	 * Unlike createLinear, this factory does not check its coordinates or radii.
	 */
	public static TransformAware createRadial( double x0, double y0, double radius0, double x1, double y1,
			double radius1 )
	{
		return new CairoGradientPattern( createRadialGradientPattern( x0, y0, radius0, x1, y1,
				radius1 ) );
	}

	private static native long createRadialGradientPattern( double x0, double y0, double radius0, double x1, double y1,
			double radius1 );
	
}
