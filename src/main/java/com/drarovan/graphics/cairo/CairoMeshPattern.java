/*
 * Builds a native Cairo mesh pattern one patch at a time. beginPath opens a patch, moveTo2,
 * lineTo2 and curveTo2 add its edges, setColorStop colors one of its corners, and closePath ends
 * it. Each method forwards directly to native code with the pattern handle, so the calls must
 * follow Cairo's patch order.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.PathBuilder;

import unnamed.Color2;

public class CairoMeshPattern extends CairoPattern implements PathBuilder
{
	public static CairoMeshPattern create()
	{
		return new CairoMeshPattern( createMeshPattern() );
	}

	private static native long createMeshPattern();
	
	public CairoMeshPattern( long handle )
	{
		super( handle );
	}

	@Override
	public void beginPath()
	{
		beginPatch( handle );
	}

	private static native void beginPatch( long handle );

	@Override
	public void closePath()
	{
		endPatch( handle );
	}

	private static native void endPatch( long handle );
	
	@Override
	public void moveTo2( double x, double y )
	{
		moveTo( handle, x, y );
	}

	private static native void moveTo( long handle, double x, double y );

	@Override
	public void lineTo2( double x, double y )
	{
		lineTo( handle, x, y );
	}

	private static native void lineTo( long handle, double x, double y );

	@Override
	public void curveTo2( double c1x, double c1y, double c2x, double c2y, double x, double y )
	{
		curveTo( handle, c1x, c1y, c2x, c2y, x, y );
		
	}
	
	private static native void curveTo( long handle, double c1x, double c1y, double c2x, double c2y, double x, double y );

	@Override
	public void setColorStop( int cornerIndex, Color2 color )
	{
		// The color components are passed unconverted, unlike gradient stops, which go through
		// convertColorComponent.
		setCornerColor( handle, cornerIndex, color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha() );  
	}

	private static native void setCornerColor( long handle, int cornerIndex, double red, double green, double blue, double alpha );
}
