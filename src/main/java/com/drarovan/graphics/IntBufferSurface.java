/*
 * Pixel surface over a ByteBuffer with 4 bytes per pixel, read as an IntBuffer holding one packed
 * ARGB int per pixel. pixelIndex adds a drawing offset, which translate changes. fillRect and
 * fillDithered clip their rectangles to the buffer before writing, and fillDithered mixes diagonal
 * stripes into the existing pixels through blendArgb.
 */
package com.drarovan.graphics;

import com.drarovan.base.geom.DoubleRectangle;

import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import unnamed.Color2;

public class IntBufferSurface implements PixelSurface
{
    public IntBufferSurface (ByteBuffer buffer, int rowStrideBytes, PixelFormat format,
            DoubleRectangle bounds, double transX, double transY)
    {
        this.bounds = bounds;
        // Stride is counted in pixels, e.g. 400 bytes per row at 4 bytes per pixel gives 100.
        this.stride = rowStrideBytes / format.getBytesPerPixel ();
        this.format = format;
        this.pixels = buffer.asIntBuffer ();
        if (format.getBytesPerPixel () != 4)
        {
            throw new IndexOutOfBoundsException ("Pixels must be 32-bit in size."); //NON-NLS
        }

        // Width is the full row in pixels, padding included; height is how many whole rows fit in
        // the buffer's capacity.
        this.width = this.stride;
        this.height = buffer.capacity () / rowStrideBytes;
        this.offsetX = transX;
        this.offsetY = transY;
    }

    @Override
    public int getStride ()
    {
        return this.stride;
    }

    @Override
    public IntBuffer getPixels ()
    {
        return this.pixels;
    }

    @Override
    public int pixelIndex (long x, long y)
    {
        // With offset (10, 5) and stride 100, pixel (2, 3) maps to 2 + 10 + 8 * 100 = 812;
        // fractional offsets are truncated only after the sum.
        return (int) (x + this.offsetX + (y + this.offsetY) * this.stride);
    }

    @Override
    public int toArgb (Color2 color)
    {
        // Channels in 0..1 are scaled to 0..255 and truncated, so 0.5 gives 127; alpha goes in the
        // top byte.
        int red = (int) (color.getRed () * 255);
        int green = (int) (color.getGreen () * 255);
        int blue = (int) (color.getBlue () * 255);
        int alpha = (int) (color.getAlpha () * 255);
        return (alpha << 24) | (red << 16) | (green << 8) | (blue << 0);
    }

    @Override
    public void flush ()
    {
    }

    @Override
    public DoubleRectangle getBounds ()
    {
        return this.bounds;
    }

    @Override
    public void finish ()
    {
    }

    @Override
    public void translate (double x, double y)
    {
        this.offsetX += x;
        this.offsetY += y;
        this.bounds.translate (-x, -y);
    }

    @Override
    public void fillRect (long x, long y, int w, int h, Color2 color)
    {
        this.fillRect (x, y, w, h, toArgb (color));
    }

    @Override
    public void fillRect (long x, long y, int w, int h, int argb)
    {
        int offset = pixelIndex (x, y);
        // Clip to the buffer: x = -3, w = 10, offset 0 and width 100 give xStart 3 and xEnd 10, so
        // buffer columns 0 to 6 are written. A rectangle wholly outside gives an empty range and
        // writes nothing.
        int xStart = Math.max (0, (int) (-this.offsetX - x));
        int xEnd = Math.min (w, -(int) this.offsetX + this.width - (int) x);
        int yStart = Math.max (0, (int) (-this.offsetY - y));
        int yEnd = Math.min (h, -(int) this.offsetY + this.height - (int) y);

        for (int i = yStart; i < yEnd; i++)
        {
            int line = offset + (i * this.stride);
            for (int j = xStart; j < xEnd; j++)
            {
                this.pixels.put (line + j, argb);
            }
        }
    }
    
    /**
     * Mixes argb2 over argb1 using only argb2's alpha; argb1's alpha is ignored and the result is
     * opaque. Alpha 0 keeps argb1 exactly (weight 256), while alpha 255 gives (c1 + 255 * c2) >>
     * 8, e.g. 254 for c1 = 0 and c2 = 255.
     */
    public static int blendArgb (int argb1, int argb2)
    {
        int alpha1 = 256 - ((argb2 >> 24) & 0xff);
        int alpha2 = (argb2 >> 24) & 0xff;
        int r = ((((argb1 >> 16) & 0xff) * alpha1 + ((argb2 >> 16) & 0xff) * alpha2) >> 8) << 16;
        int g = ((((argb1 >> 8) & 0xff) * alpha1 + ((argb2 >> 8) & 0xff) * alpha2) >> 8) << 8;
        int b = ((((argb1 >> 0) & 0xff) * alpha1 + ((argb2 >> 0) & 0xff) * alpha2) >> 8) << 0;
        return 0xff000000 | r | g | b;
    }

    @Override
    public void fillDithered (long x, long y, int w, int h, int argb1, int argb2, long seed,
            int gap)
    {
        int offset = pixelIndex (x, y);
        int xStart = Math.max (0, (int) (-this.offsetX - x));
        int xEnd = Math.min (w, -(int) this.offsetX + this.width - (int) x);
        int yStart = Math.max (0, (int) (-this.offsetY - y));
        int yEnd = Math.min (h, -(int) this.offsetY + this.height - (int) y);

        int hackSpace = 2;
        if (gap >= 4)
        {
            hackSpace = 4;
        }
        if (gap >= 8)
        {
            hackSpace = 8;
        }

        for (int row = yStart; row < yEnd; row++)
        {
            int line = offset + (row * this.stride);
            for (int column = xStart; column < xEnd; column++)
            {
                // i is constant along each anti-diagonal, so testing one bit of it gives diagonal
                // stripes. With stripe width 2, i = 0 and 1 pick argb2 and i = 2 and 3 pick argb1;
                // the seed shifts the stripes sideways.
                long i = column - seed + row - yStart;
                boolean b = (i & hackSpace) == 0;
                int index = line + column;
                this.pixels.put (index, blendArgb (this.pixels.get (index), (b == true ? argb2 : argb1)));
            }
        }
    }

    private final DoubleRectangle bounds;
    private final int stride;
    private final PixelFormat format;
    private final IntBuffer pixels;
    private double offsetY;
    private double offsetX;
    private final int width;
    private final int height;
}
