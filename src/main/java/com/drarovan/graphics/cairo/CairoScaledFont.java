/*
 * Creates a native scaled font from a face handle, an options handle and a size, and keeps the
 * face and options referenced alongside it. Extent queries go to native code with this handle, and
 * both drawing methods forward unchanged to the CairoGraphicsOutput.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.TextExtents;

import unnamed.Color2;
import unnamed.Checks;

public class CairoScaledFont extends CairoFontBase
{
	public CairoScaledFont( final CairoFontFace fontFace, double size, CairoFontOptions options )
	{
		assert Checks.check( fontFace != null );
		assert Checks.check( options != null );
		this.fontFace = fontFace;
		this.options = options;
		// Both the fontHandle and the options handle are read directly from their objects, which
		// is why those fields are package-visible.
		this.handle = create( fontFace.fontHandle, options.handle, size );
	}
	
	private static native long create( long fontHandle, long optionsHandle, double size );

	@Override
	CairoScaledFont getFont()
	{
		return this;
	}

	@Override
	public FontExtents getFontExtents2()
	{
		return getFontExtents( handle );
	}
	
	private static native FontExtents getFontExtents( long handle );
	
	@Override
	public TextExtents getTextExtents2( String text )
	{
		return getTextExtents( handle, text );
	}
	
	private static native TextExtents getTextExtents( long handle, String text );
	
	long handle;
	private final CairoFontFace fontFace;
	private final CairoFontOptions options;

	@Override
	void drawText( final CairoGraphicsOutput out, double x, double y, 
			final String text, final double boxX, final double boxY, final double boxWidth, final double boxHeight,
			final int alignment )
	{
		// Only the output's drawText is called; no handle from this font is passed to it.
		out.drawText( x, y, text, boxX, boxY, boxWidth, boxHeight, alignment );
	}

	@Override
	protected void drawTextWithPattern( final CairoGraphicsOutput out, double x, double y, String text,
			final Color2 color, final boolean clip, final int alignment )
	{
		out.drawTextWithPattern( x, y, text, color, clip, alignment );
	}
}
