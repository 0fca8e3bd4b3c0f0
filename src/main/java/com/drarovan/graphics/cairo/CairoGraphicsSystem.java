/*
 * Graphics factory for the Cairo back end. It creates and wraps bitmaps, loads drawables from
 * streams and files, and hands out font faces, font options and font metrics. Font file and stream
 * loading is delegated to the FontBackend given at construction. The static initializer runs
 * native initialization before creating a shared 1x1 placeholder bitmap, which createContext draws
 * on.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.Drawable;
import com.drarovan.graphics.FontMetrics;
import com.drarovan.graphics.FontOptions;
import com.drarovan.graphics.FontSet;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.GraphicsFactory;
import com.drarovan.graphics.Nameable;
import com.drarovan.graphics.PixelFormat;
import com.drarovan.graphics.ResourceLoader;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import javax.imageio.ImageIO;
import javax.imageio.stream.MemoryCacheImageInputStream;

import unnamed.StreamDrawable;
import unnamed.Checks;

public class CairoGraphicsSystem implements GraphicsFactory
{
	private final CairoFontFace defaultFontFace;
	private final FontBackend backend;
	private static final CairoBitmap placeholderBitmap;
	
	public CairoGraphicsSystem( FontBackend backend )
	{
		// The default face wraps the native toy font face and is created before the backend is
		// checked.
		this.defaultFontFace = new CairoFontFace( "default", getToyFontFace() );
		assert Checks.check( backend != null );
		this.backend = backend;
	}

	@Override
	public Bitmap createBitmap( int width, int height, PixelFormat format )
	{
		return new CairoBitmap( width, height, format );
	}
	
	/**
	 * Returns the row stride, taken as the byte size of a single row from byteSizeFor.
	 */
	@Override
	public int computeStride( int width, int height, PixelFormat format )
	{
		// With a height of 1, byteSizeFor returns exactly one stride; the height argument here is
		// not used.
		return CairoBitmapSurface.byteSizeFor( width, 1, format );
	}

	public CairoBitmap createBitmapFromBlock( NativeMemoryBlock block, int width, int height, PixelFormat format,
			boolean ownsBlock )
	{
		return new CairoBitmap( block, width, height, format, ownsBlock );
	}
	
	@Override
	public Drawable loadDrawable( InputStream in, String imageFileName, double cornerRadius ) throws IOException
	{
		return new StreamDrawable( in, imageFileName, cornerRadius );
	}
	
	@Override
	public Drawable loadDrawable( InputStream in ) throws IOException
	{
		// ImageIO.read returns null when no reader accepts the data, and that case is turned into
		// an IOException.
		BufferedImage bufferedImage = ImageIO.read( new MemoryCacheImageInputStream( in ) );
		if ( bufferedImage == null )
			throw new IOException( "Image could not be loaded from input stream as no " +
					"image reader for it could be found" );
		return CairoBitmap.fromBufferedImage( bufferedImage, false );
	}
	
	@Override
	public Drawable loadDrawable( File file ) throws IOException
	{
		return CairoBitmap.readPng( file );
	}
	
	@Override
	public GraphicsContext createContext()
	{
		// Each call returns a new graphics output, but all of them draw on the same shared 1x1
		// bitmap.
		return placeholderBitmap.newGraphicsOutput();
	}

	@Override
	public Nameable loadImage( File file ) throws IOException
	{
		assert Checks.check( file != null );
		if ( Checks.log.isEnabled() )
			Checks.log.debug( "Loading font face from file " + file );
		return backend.loadFontFile( file );
	}
	
	public CairoFontFace loadFontFace( String fontName, InputStream stream ) throws IOException
	{
		assert Checks.check( stream != null );
		if ( Checks.log.isEnabled() )
			Checks.log.debug( "Loading font face " + fontName + " from stream" );
		return backend.loadFontFace( fontName, stream );
	}

	@Override
	public Nameable loadImage( FontSet fontSet, ResourceLoader resourceLoader ) throws IOException
	{
		// A set with exactly one font is loaded by that font's name through the resource loader;
		// any other count, including zero, goes to FontFaceList.
		if ( fontSet.getFontCount() == 1 )
			return resourceLoader.loadImage( fontSet.getFont( 0 ).getName(), this );
		else
			return new FontFaceList( this, fontSet, resourceLoader );
	}
	
	public CairoFontOptions createFontOptions()
	{
		return new CairoFontOptions();
	}

	public CairoFontFace getDefaultFontFace()
	{
		return defaultFontFace;
	}

	@Override
	public FontMetrics getFontMetrics( Nameable font, double size, FontOptions options )
	{
		// Only fonts that derive from AbstractCairoFont work here; any other Nameable fails the
		// cast.
		return ((AbstractCairoFont)font).createFont( size, options );
	}

	@Override
	public Bitmap wrapBitmap( NativeMemoryBlock memory, int width, int height, PixelFormat format, boolean givePermit )
	{
		// The givePermit flag becomes ownsBlock, deciding whether the bitmap frees the memory.
		return createBitmapFromBlock( memory, width, height, format, givePermit );
	}
	
	private static native long getToyFontFace();

	@Override
	public Nameable createImage()
	{
		// Every call returns the same default face instance.
		return getDefaultFontFace();
	}

	@Override
	public FontOptions getTextEngine()
	{
		return createFontOptions();
	}

	@Override
	public Nameable loadImage( String name, InputStream stream ) throws IOException
	{
		return loadFontFace( name, stream );
	}
	
	static
	{
		CairoGraphicsOutput.ensureInitialized();
		placeholderBitmap = new CairoBitmap( 1, 1 );
	}
}
