package com.drarovan.graphics.cairo;

import com.drarovan.graphics.FontOptions;
import com.drarovan.graphics.FontSet;
import com.drarovan.graphics.ResourceLoader;

import java.io.IOException;

/**
 * The faces of the fonts of a font set, loaded in the set's order, so that a set index selects
 * its face; its fonts draw each run of text with the face that covers it.
 */
class FontFaceList extends AbstractCairoFont
{
	private final FontSet fontSet;
	private final ResourceLoader resourceLoader;
	private final CairoFontFace[] faces;

	FontFaceList( final CairoGraphicsSystem system, final FontSet fontSet, final ResourceLoader resourceLoader )
			throws IOException
	{
		this.fontSet = fontSet;
		this.resourceLoader = resourceLoader;
		faces = new CairoFontFace[ fontSet.getFontCount() ];
		try
		{
			for ( int i = 0; i < faces.length; i++ )
				faces[ i ] = (CairoFontFace)resourceLoader.loadImage( fontSet.getFont( i ).getName(), system );
		}
		catch ( final IOException e )
		{
			for ( int j = 0; j < faces.length && faces[ j ] != null; j++ )
				resourceLoader.release( faces[ j ] );
			throw e;
		}
	}

	FontSet getFontSet()
	{
		return fontSet;
	}

	CairoFontFace getFace( int index )
	{
		return faces[ index ];
	}

	/**
	 * The face of the first font stands for the list.
	 */
	@Override
	CairoFontFace getFontFace()
	{
		return faces[ 0 ];
	}

	@Override
	CairoFontBase createFont( double fontSize, FontOptions options )
	{
		return new CairoFallbackFont( this, fontSize, (CairoFontOptions)options );
	}

	@Override
	public String getName()
	{
		return fontSet.getName();
	}

	/**
	 * Gives every face back to the loader it came from.
	 */
	@Override
	public void release()
	{
		for ( int i = 0; i < faces.length; i++ )
			resourceLoader.release( faces[ i ] );
	}
}
