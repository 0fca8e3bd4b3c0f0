package com.drarovan.graphics.cairo.freetype;

import com.drarovan.graphics.cairo.CairoFontFace;
import com.drarovan.graphics.cairo.CairoGraphicsSystem;
import com.drarovan.graphics.cairo.FontBackend;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * The Cairo graphics system with its fonts loaded through FreeType, in the native library. One
 * instance serves the whole program; it is made on first use.
 */
public class CairoFreeTypeFontSystem extends CairoGraphicsSystem
{
	private static CairoFreeTypeFontSystem instance;

	public static synchronized CairoFreeTypeFontSystem getInstance()
	{
		if ( instance == null )
			instance = new CairoFreeTypeFontSystem();
		return instance;
	}

	private CairoFreeTypeFontSystem()
	{
		super( new FreeTypeBackend() );
	}

	/**
	 * Hands font files and font data to FreeType, which makes a Cairo font face of them.
	 */
	private static final class FreeTypeBackend implements FontBackend
	{
		@Override
		public CairoFontFace loadFontFile( File file ) throws IOException
		{
			final long handle = createFontFaceFromFile( file.getAbsolutePath() );
			if ( handle == 0 )
				throw new IOException( "FreeType could not load the font file " + file );
			return new CairoFontFace( file.getName(), handle );
		}

		@Override
		public CairoFontFace loadFontFace( String fontName, InputStream stream ) throws IOException
		{
			final long handle = createFontFaceFromData( stream.readAllBytes() );
			if ( handle == 0 )
				throw new IOException( "FreeType could not load the font " + fontName );
			return new CairoFontFace( fontName, handle );
		}
	}

	private static native long createFontFaceFromFile( String path );

	private static native long createFontFaceFromData( byte[] data );
}
