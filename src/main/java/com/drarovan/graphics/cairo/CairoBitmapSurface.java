/*
 * Wraps a block of native memory as a Cairo image surface. The constructors compute or accept a
 * row stride, and createSurfaceAddress hands the block's address to native code. The resulting
 * surface pointer goes to the CairoSurface superclass before any Java field is set. The ownsBlock
 * flag decides both whether dispose also frees the block and whether a new owner thread is passed
 * on to it. getPixel reads one 32-bit pixel straight out of the block, and the static initializer
 * runs CairoGraphicsOutput.ensureInitialized before any native method of this class is used.
 */
package com.drarovan.graphics.cairo;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.base.platform.NativeOrderedView;
import com.drarovan.base.platform.ThreadOwned;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.PixelFormat;

import java.io.IOException;
import java.nio.ByteBuffer;

import unnamed.Color2;
import unnamed.Checks;

public class CairoBitmapSurface extends CairoSurface implements ThreadOwned
{
	@Override
	public void setOwnerThread( Thread ownerThread )
	{
		// A borrowed block keeps its own owner thread; only an owned, non-null block follows the
		// surface to a new thread.
		if ( ownsBlock && block != null )
			block.setOwnerThread( ownerThread );
	}
		
	public static int bufferSize( int stride, int height )
	{
		// For example, stride 400 and height 300 give 120000 bytes.
		return height * stride;
	}
	
	public static int byteSizeFor( int width, int height, PixelFormat format )
	{
		// The stride comes from native code for the format, so any per-row padding is counted
		// before multiplying by the height.
		int stride = strideFor( format, width );
		return height * stride;
	}

	public CairoBitmapSurface( NativeMemoryBlock block, int width, int height, PixelFormat format )
	{
		// This constructor borrows the block: ownsBlock is false, so dispose leaves the memory
		// alive for the caller.
		this( block, false, width, height, strideFor( format, width ), format );
	}
	
	public CairoBitmapSurface( NativeMemoryBlock block, boolean ownsBlock, int width, int height, int stride, PixelFormat format )
	{
		// The native surface has to be created here because the superclass constructor needs its
		// pointer; it asserts that the pointer is nonzero.
		super( createSurfaceAddress( block, width, height, stride, format ) );
		this.block = block;
		this.ownsBlock = ownsBlock;
		this.stride = stride;
		this.format = format;
		this.width = width;
		this.height = height;
		
	}
	
	@Override
	public void dispose()
	{
		// The native surface is released first and the owned block afterwards, so the surface is
		// gone before its pixel memory is freed.
		super.dispose();
    	if ( ownsBlock )
    		block.dispose();
	}
	
	public CairoBitmapSurface( Bitmap bitmap )
	{
		// The bitmap's memory is borrowed, not owned, so disposing this surface does not free it.
		this( bitmap.getMemory(), bitmap.getWidth(), bitmap.getHeight(), bitmap.getFormat() );
	}

	public static int strideFor( PixelFormat format, int width )
	{
		assert Checks.check( format != null );
		// Only the enum ordinal crosses to native code, so reordering the PixelFormat constants
		// changes what the native side receives.
		int result = strideForWidthNative( format.ordinal(), width );
		assert Checks.check( result >= 0 );
		return result;
	}

	private static native int strideForWidthNative( int ordinal, int width );

	private static long createSurfaceAddress(
			final NativeMemoryBlock block, int width, int height, int stride, final PixelFormat format )
	{
		// The assertion requires the block to hold at least height * stride bytes.
		assert Checks.check( block.getSize() >= bufferSize( height, stride ) );
		return createForAddress( block.getAddress(), width, height, stride, format.ordinal() );
	}

	public Color2 getPixel( int x, int y ) throws IOException
	{
		// Only the two formats with four bytes per pixel can be read; any other format throws
		// IllegalStateException.
		if ( format != PixelFormat.ARGB32 && format != PixelFormat.RGB24_32 )
			throw new IllegalStateException( " Not implemented" );
		// For example, with stride 400, x = 10 and y = 2, the offset is 800 + 40 = 840.
		int pos = stride * y + x * 4;
		NativeMemoryBlock blk = getBlock();
		// The view spans exactly the four bytes of the pixel and is closed right after the single
		// read.
		NativeOrderedView view = blk.orderedView( pos, 4L );
		int val = view.readInt();
		view.close();
		// RGB24_32 values are decoded with fromRgbInt and ARGB32 values with fromRgba.
		return format == PixelFormat.RGB24_32 ? Color2.fromRgbInt( val ) : 
			Color2.fromRgba( val );
	}
	
	private static native long createForAddress(
			long pixelBufferAddress, int width, int height, int stride, int ordinal);

	public NativeMemoryBlock getBlock()
	{
		return block;
	}

	public ByteBuffer getBuffer()
	{
		return block.asByteBuffer();
	}

	public int getStride()
	{
		return stride;
	}

	public PixelFormat getFormat()
	{
		return format;
	}

	public int getWidth()
	{
		return width;
	}

	public int getHeight()
	{
		return height;
	}
	
	private final NativeMemoryBlock block;
	private final int stride;
	private final int width;
	private final int height;
	private final PixelFormat format;
	private final boolean ownsBlock;

	static
	{
		CairoGraphicsOutput.ensureInitialized();
	}
}
