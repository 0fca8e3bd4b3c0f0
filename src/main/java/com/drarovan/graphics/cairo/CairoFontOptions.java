/*
 * Java wrapper around a native font-options handle. Each getter reads an ordinal from native code,
 * maps it through the matching enum's values(), and throws IllegalStateException when the ordinal
 * falls outside that array. Each setter sends an enum ordinal back to native code. The interface
 * methods map onto the native properties as follows: getHintStyle2 and setHintStyle2 handle the
 * antialias mode, getSubpixelOrder and setSubpixelOrder the hint metrics, getHintMetrics2 and
 * setHintMetrics2 the hint style, and getAntialias and setAntialias the subpixel order.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.AntialiasMode;
import com.drarovan.graphics.FontOptions;
import com.drarovan.graphics.HintStyle;
import com.drarovan.graphics.SubpixelOrder;
import com.drarovan.graphics.TriState;

public class CairoFontOptions implements FontOptions
{
	private static native long createDefault();
	
	public CairoFontOptions()
	{
		// The no-argument constructor takes a fresh handle from native createDefault.
		this( createDefault() );
	}
	
	@Override
	public void dispose()
	{
		destroy( handle );
	}

	@Override
	public AntialiasMode getHintStyle2()
	{
		int ordinal = getAntialiasMode( handle );
		AntialiasMode[] modes = AntialiasMode.values();
		// A negative ordinal, or one equal to or above modes.length, is rejected rather than
		// indexed.
		if ( ordinal >= 0 && ordinal < modes.length )
			return modes[ ordinal ];
		else
			throw new IllegalStateException( "Invalid anti-alias mode" );
	}
	
	@Override
	public TriState getSubpixelOrder()
	{
		int ordinal = getHintMetrics( handle );
		TriState[] values = TriState.values();
		if ( ordinal >= 0 && ordinal < values.length )
			return values[ ordinal ];
		else
			throw new IllegalStateException( "Invalid font hint metrics" );
	}
	
	@Override
	public HintStyle getHintMetrics2()
	{
		int ordinal = getHintStyle( handle );
		HintStyle[] values = HintStyle.values();
		if ( ordinal >= 0 && ordinal < values.length )
			return values[ ordinal ];
		else
			throw new IllegalStateException( "Invalid font hint style" );
	}
	
	public CairoFontOptions( long handle )
	{
		this.handle = handle;
	}
	
	@Override
	public SubpixelOrder getAntialias()
	{
		int ordinal = getSubPixelOrder( handle );
		SubpixelOrder[] values = SubpixelOrder.values();
		if ( ordinal >= 0 && ordinal < values.length )
			return values[ ordinal ];
		else
			throw new IllegalStateException( "Invalid sub pixel order" );
	}

	@Override
	public void setHintStyle2( AntialiasMode aliasMode )
	{
		// The ordinal is sent as is, so the AntialiasMode constant order has to line up with the
		// native values.
		setAntialiasMode( handle, aliasMode.ordinal() );
	}

	private native void setAntialiasMode( long handle, int ordinal );
	
	@Override
	public void setSubpixelOrder( TriState style )
	{
		setHintMetrics( handle, style.ordinal() );
	}
	
	private native void setHintMetrics( long handle, int ordinal );

	@Override
	public void setHintMetrics2( HintStyle metrics )
	{
		setHintStyle( handle, metrics.ordinal() );
	}
	
	private native void setHintStyle( long handle, int ordinal );

	@Override
	public void setAntialias( SubpixelOrder subpixelOrder )
	{
		setSubPixelOrder( handle, subpixelOrder.ordinal() );
	}
	
	private native void setSubPixelOrder( long handle, int ordinal );

	private native int getAntialiasMode( long handle );
	private native int getHintMetrics( long handle );
	private native int getHintStyle( long handle );
	private native int getSubPixelOrder( long handle );
	
	/**
	 * CairoScaledFont reads this handle directly to build its native font, and dispose does not
	 * reset it.
	 */
	final long handle;
	private native void destroy( long handle );
}
