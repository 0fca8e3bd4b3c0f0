package com.drarovan.graphics.cairo;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

/**
 * Loads font faces for the Cairo graphics system from files and streams.
 */
public interface FontBackend
{
	CairoFontFace loadFontFile( File file ) throws IOException;

	CairoFontFace loadFontFace( String fontName, InputStream stream ) throws IOException;
}
