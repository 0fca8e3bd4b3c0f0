/*
 * Bitmap whose pixels live in a native memory block from a shared pool and are reached through a
 * CairoBitmapSurface, which also supplies graphics outputs. decodePng turns an 8-bit PNG row by
 * row into ARGB32, RGB24_32 or A8 pixels. load does the reverse and writes the pixels to the given
 * file as an 8-bit PNG. fromBufferedImage copies an AWT image into pre-multiplied B, G, R, A
 * bytes, and writePpm dumps the buffer as binary PPM. Every constructor ends in the protected main
 * one, which creates the surface.
 */
package com.drarovan.graphics.cairo;

import ar.com.hjg.pngj.ImageInfo;
import ar.com.hjg.pngj.ImageLineByte;
import ar.com.hjg.pngj.ImageLineHelper;
import ar.com.hjg.pngj.PngReaderByte;
import ar.com.hjg.pngj.PngWriter;
import ar.com.hjg.pngj.chunks.PngChunkPLTE;

import com.drarovan.base.platform.NativeMemoryAllocator;
import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.base.platform.ThreadOwned;
import com.drarovan.graphics.Bitmap;
import com.drarovan.graphics.Drawable;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.NullGraphicsListener;
import com.drarovan.graphics.PixelFormat;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import unnamed.Asserts;
import unnamed.PlatformUtil;

public class CairoBitmap extends Bitmap implements ThreadOwned {
    /**
     * Shared allocator for pixel memory; the private sizing constructor and fromBufferedImage take
     * their blocks from it.
     */
    public static NativeMemoryAllocator memoryPool = new NativeMemoryAllocator("bitmaps");

    /**
     * Shared result of decodePng for an image with zero width or height, returned instead of a
     * zero-sized bitmap.
     */
    private static final Drawable emptyBitmap = new NullGraphicsListener();

    private final CairoBitmapSurface surface;

    @Override
    public void setOwnerThread(Thread owner) {
		if (surface != null) {
			surface.setOwnerThread(owner);
		}
    }
    
    /**
     * Main constructor that every other constructor reaches. The stride must equal
     * CairoBitmapSurface.strideFor, except on macOS where the assertion accepts any stride. The
     * surface is created last because it is handed this bitmap.
     */
    protected CairoBitmap(final NativeMemoryBlock block, final int width, final int height, final int stride, final PixelFormat format, final boolean isTransient) {
		super(block, width, height, stride, format, isTransient);
		
		assert Asserts.isTrue(PlatformUtil.isMac() || stride == CairoBitmapSurface.strideFor(format, width));
		surface = new CairoBitmapSurface(this);
	}
    
    protected CairoBitmap(final NativeMemoryBlock block, final int width, final int height, final PixelFormat format, final boolean isTransient) {
        this(block, width, height, CairoBitmapSurface.strideFor(format, width), format, isTransient);
    }
    
    private CairoBitmap(int width, int height, int stride, PixelFormat format) {
        // Allocates height * stride bytes and marks the bitmap transient; for example 10 rows with
        // a stride of 400 take 4000 bytes.
        this(memoryPool.allocate(height * stride), width, height, stride, format, true);
    }

    public CairoBitmap(int width, int height) {
        // ARGB32 is the format the code elsewhere treats as four bytes per pixel.
        this(width, height, PixelFormat.ARGB32);
    }

    public CairoBitmap(int width, int height, PixelFormat format) {
        this(width, height, CairoBitmapSurface.strideFor(format, width), format);
    }

    /**
     * The stream is closed even when decoding throws, and an exception from close is dropped so it
     * cannot replace the decoding result.
     */
    public static Drawable readPng(File path) throws IOException {
        InputStream in = new BufferedInputStream(new FileInputStream(path));
        try {
            return decodePng(in);
        } finally {
            try {
                in.close();
            } catch (IOException e) {
                // failures on close are ignored
            }
        }
    }

    /**
     * Reads the header, then the rows. Negative sizes, greyscale with alpha, and bit depths other
     * than 8 are rejected with an IOException. An IOException passes through unchanged, and any
     * other Throwable is wrapped in one.
     */
    public static Drawable decodePng(InputStream in) throws IOException {
        try {
            PngReaderByte png = new PngReaderByte(in);
            int w = png.imgInfo.cols;
            int h = png.imgInfo.rows;
            
            // Checked before the negative test, so a 0 x -5 image returns the empty drawable
            // instead of failing.
            if (w == 0 || h == 0) {
            	return emptyBitmap;
            }
            
			if (w < 0 || h < 0) {
                throw new IOException("Invalid image size: " + w + "x" + h);
            }
            boolean alpha = png.imgInfo.alpha;
            boolean greyscal = png.imgInfo.greyscale;
            boolean indexed = png.imgInfo.indexed;
            if (greyscal && alpha) {
                assert Asserts.isUnimplemented("Not implemented by us yet, would need its own format or magic code");
                throw new IOException("Greyscale + Alpha not supported");
            }

            if (png.imgInfo.bitDepth != 8) {
                throw new IOException("Only 8-bit depth png files are currently supported");
            }

            // Palette images expand to opaque 32-bit pixels, plain greyscale becomes one byte per
            // pixel (A8), RGBA becomes ARGB32 and RGB becomes RGB24_32.
            final PixelFormat format = indexed ? PixelFormat.RGB24_32
                    : greyscal ? PixelFormat.A8
                    : alpha ? PixelFormat.ARGB32 : PixelFormat.RGB24_32;
            final int stride = CairoBitmapSurface.strideFor(format, w);
            // Row starts must fall on 4-byte boundaries so the int buffer views below address
            // whole pixels.
            assert Asserts.isTrue(stride % 4 == 0);
            CairoBitmap result = new CairoBitmap(w, h, stride, format);

            if (indexed) {
                IntBuffer data = result.getSurface().getBuffer().asIntBuffer();
                PngChunkPLTE plte = png.getMetadata().getPLTE();
                int stride4 = stride / 4;
				assert Asserts.isTrue(w <= stride4);
                int i = 0;
                // Here and in the RGB branch, pixels go in with relative puts, so rows are packed
                // back to back; this depends on each row filling its stride exactly, which the
                // assertion after the inner loop checks. If the reader runs out of rows before h,
                // the remaining rows stay unwritten.
                for (; i < h && png.hasMoreRows(); i ++) {
                	ImageLineByte line = png.readRowByte();
                	int x = 0;
                	for (; x < w; x ++) {
                		// The scanline byte indexes the palette: masking with 0xff turns byte -1
                		// into index 255, and OR with 0xff000000 forces full alpha.
                		data.put(plte.getEntry(0xff & line.getScanline()[x]) | 0xff000000);
                	}
                	assert Asserts.isTrue(x == stride4);
                	assert Asserts.isTrue(x >= w);
				}
            } else if (greyscal) {
				assert Asserts.isValid(!alpha);
				
            	ByteBuffer data = result.getSurface().getBuffer();
				int i = 0;
				for (; i < h && png.hasMoreRows(); i ++) {
					ImageLineByte line = png.readRowByte();
					int x = 0;
					for (; x < w; x ++) {
						data.put(line.getScanline()[x]);
					}
					// A8 rows can be shorter than the stride, so the position jumps to the next
					// row start; with w = 5 and a stride of 8, row 0 fills bytes 0 to 4 and row 1
					// starts at byte 8.
					data.position((i + 1) * stride);
					assert Asserts.isTrue(x <= stride);
					assert Asserts.isTrue(x >= w);
				}
            } else {
				IntBuffer data = result.getSurface().getBuffer().asIntBuffer();
				int stride4 = stride / 4;
				assert Asserts.isTrue(w <= stride4);
				int i = 0;
				for (; i < h && png.hasMoreRows(); i ++) {
					ImageLineByte line = png.readRowByte();
					int x = 0;
					for (; x < w; x ++) {
						data.put(alpha ? ImageLineHelper.getPixelARGB8(line, x) : ImageLineHelper.getPixelRGB8(line, x));
					}
					assert Asserts.isTrue(x == stride4);
					assert Asserts.isTrue(x >= w);
				}
            }
            // Clears the owner thread recorded on the memory before the bitmap is returned.
            result.getMemory().setOwnerThread(null);
            return result;
        } catch (IOException e) {
            // Rethrown as is so the catch-all below does not wrap it a second time.
            throw e;
        } catch (Throwable e) {
            throw new IOException("Error reading PNG stream", e);
        }
    }
    
    /**
     * Writes the bitmap to imageFile as an 8-bit PNG, with alpha only for ARGB32 and greyscale
     * only for A8. The 4-byte pixels are reordered from B, G, R(, A) memory order to R, G, B(, A),
     * and the padding byte of RGB24_32 is skipped.
     */
    @Override
    public void load(File imageFile) {
    	
    	final PixelFormat pixelFormat = getFormat();
    	final boolean alpha = pixelFormat == PixelFormat.ARGB32;
    	final boolean greyscale = pixelFormat == PixelFormat.A8;
    	final int w = getWidth();
    	final int h = getHeight();
    	
		ImageInfo imgInfo = new ImageInfo(w, h, 8, alpha, greyscale, false);
		
		PngWriter png = new PngWriter(imageFile, imgInfo, true);
		try {
		
		final ByteBuffer data = getSurface().getBlock().asByteBuffer();
		
		for (int y = 0; y < h; y ++) {
			ImageLineByte line = new ImageLineByte(png.imgInfo, new byte[w * pixelFormat.getBytesPerPixel()]);
	    	// Seeks to each row start, so padding at the end of a row is never copied.
	    	data.position(y * getStride());
	    	int index = 0;
	    	for (int x = 0; x < w; x ++) {
	    		switch(pixelFormat) {
	    		case ARGB32:
	    			final byte b1 = data.get();
	    			final byte b2 = data.get();
	    			final byte b3 = data.get();
	    			final byte b4 = data.get();
	    			line.getScanline()[index ++] = b3;
	    			line.getScanline()[index ++] = b2;
	    			line.getScanline()[index ++] = b1;
	    			line.getScanline()[index ++] = b4;
	    			break;
	    		case RGB24_32: {
        			final byte c1 = data.get();
        			final byte c2 = data.get();
        			final byte c3 = data.get();
        			data.get();
        			line.getScanline()[index ++] = c3;
        			line.getScanline()[index ++] = c2;
        			line.getScanline()[index ++] = c1;
				} break;
	    		case A8: {
	    			final byte a1 = data.get();
	    			line.getScanline()[index ++] = a1;
    			} break;
    			// Any other format leaves the scanline zero-filled.
    			default:
	    		}
	    	}
			png.writeRow(line, y);
		}
		// end writes the closing chunks; close alone only lets go of the file.
		png.end();
		} finally {
			// Runs even when a row write fails, so the file is released; end runs only when every
			// row was written.
			png.close();
		}
    }

    /**
     * Reads pixels one at a time through getRGB and stores each at y * stride + x * 4 as
     * pre-multiplied B, G, R, A bytes.
     */
    public static CairoBitmap fromBufferedImage(BufferedImage image, boolean preMultipliedAlpha) {
        final PixelFormat format = PixelFormat.ARGB32;
        int w = image.getWidth();
        int h = image.getHeight();
        final int stride = CairoBitmapSurface.strideFor(format, w);
        
		NativeMemoryBlock block = memoryPool.allocate(h * stride * format.getBytesPerPixel());
		ByteBuffer data = block.asByteBuffer();
		// Offsets are absolute, so the column-first traversal does not change the result.
		for (int x = 0; x < image.getWidth(); x ++) {
			for (int y = 0; y < image.getHeight(); y++) {
				final int argb = image.getRGB(x, y);
				final int offset = y * stride + x * format.getBytesPerPixel(); 
				assert Asserts.isTrue(format.getBytesPerPixel() == 4);
				// little endian, ARGB32 is actually BGRA, so write B first etc
				int b = (argb >> 0) & 0xff;
				int g = (argb >> 8) & 0xff;
				int r = (argb >> 16) & 0xff;
				int a = (argb >> 24) & 0xff;
				// Integer division truncates: r = 200 with a = 128 gives 200 * 128 / 255 = 100.
				if (!preMultipliedAlpha) {
					// pre-multiply
					r = r * a / 255;
					g = g * a / 255;
					b = b * a / 255;
				}
				// Only checks the values; when preMultipliedAlpha is true the caller's channels
				// are stored unchanged.
				assert Asserts.isTrue(a >= r && a >=g && a >= b, "alpha should be pre-multiplied!");
				data.put(offset + 0, (byte) b);
				data.put(offset + 1, (byte) g);
				data.put(offset + 2, (byte) r);
				data.put(offset + 3, (byte) a);
			}
		}

        return new CairoBitmap(block, w, h, stride, format, true);
    }

    /**
     * Each call builds a new output on the same surface.
     */
    public CairoGraphicsOutput newGraphicsOutput() {
        return new CairoGraphicsOutput(surface, false);
    }

    public CairoBitmapSurface getSurface() {
        return surface;
    }

    @Override
    public void releaseResources() {
        // The surface is disposed before the superclass releases its resources.
        surface.dispose();
        super.releaseResources();
    }
    
    /**
     * Writes a binary PPM. The pixel count is limit / 4, so a 4000-byte buffer gives 1000 pixels,
     * and each 4-byte B, G, R, X group is written as R, G, B. An IOException is reported rather
     * than thrown.
     */
    public void writePpm(File path) {
        ByteBuffer buf = getBuffer();
        OutputStreamWriter writer;
        OutputStream s = null;
        try {
        	s = new BufferedOutputStream(new FileOutputStream(path));
        	int nbPix = buf.limit() / 4;
        	
        	writer = new OutputStreamWriter(s, "UTF-8");
        	
            writer.write("P6\n");
            writer.write(getWidth() + " " + getHeight() + "\n");
            writer.write("255\n");
            // The header goes through the writer, while the pixels go straight to the stream, so
            // the flush puts the header bytes ahead of them.
            writer.flush();
            
            for (int i = 0; i < nbPix; ++i) {
                int b = buf.get() & 0xff;
                int g = buf.get() & 0xff;
                int r = buf.get() & 0xff;
                buf.get();
                s.write(r);
                s.write(g);
                s.write(b);
            }
        	
            s.close();
        } catch (IOException e) {
            Asserts.log.report(e);
        } finally {
            if (s != null) {
                try {
                    s.close();
                } catch (IOException e) {
                    // failures on close are ignored
                }
            }
        }
    }

	@Override
	public GraphicsContext getContext() {
		// Each call returns a fresh graphics output.
		return newGraphicsOutput();
	}
}
