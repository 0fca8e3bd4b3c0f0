/*
 * Pairs a display name with a native font handle and creates CairoScaledFont instances from it at
 * a requested size and with given options. createFont and createScaledFont both end in the same
 * constructor, and dispose destroys the native handle.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.FontOptions;

public class CairoFontFace extends AbstractCairoFont
{
	protected final long fontHandle;
	private final String name;

	static
	{
		CairoGraphicsOutput.ensureInitialized();
	}
	
	public CairoFontFace( final String name, final long fontHandle )
	{
		this.fontHandle = fontHandle;
		this.name = name;
	}
	
	@Override
	CairoFontFace getFontFace()
	{
		return this;
	}

	@Override
	public String getName()
	{
		return name;
	}

	@Override
	public void dispose()
	{
		destroyFont( fontHandle );
	}

	CairoScaledFont createScaledFont( double size, FontOptions options )
	{
		// The options must be CairoFontOptions; any other FontOptions implementation makes this
		// cast throw ClassCastException.
		return new CairoScaledFont( this, size, (CairoFontOptions)options );
	}
	
	private static native void destroyFont( long fontHandle );

	@Override
	CairoFontBase createFont(double size, FontOptions options)
	{
		return createScaledFont( size, options );
	}
}
