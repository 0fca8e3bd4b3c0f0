/*
 * Pixel formats with their size in bytes; IntBufferSurface accepts only the 4-byte ones.
 */
package com.drarovan.graphics;

public enum PixelFormat
{
    ARGB32 (4),
    RGB24_32 (4),
    A8 (1);
    
    PixelFormat (int bpp)
    {
        this.bytesPerPixel = bpp;
    }
    
    public int getBytesPerPixel ()
    {
        return this.bytesPerPixel;
    }
    
    private final int bytesPerPixel;
}
