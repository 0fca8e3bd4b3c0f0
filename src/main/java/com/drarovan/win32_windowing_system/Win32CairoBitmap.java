/*
 * Cairo bitmap that also serves as a display bitmap; each getContext call returns a new Cairo
 * graphics output over the bitmap's surface. One constructor takes only a size and pixel format;
 * the other wraps a given native memory block.
 */
package com.drarovan.win32_windowing_system;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.PixelFormat;
import com.drarovan.graphics.cairo.CairoBitmap;
import com.drarovan.graphics.cairo.CairoGraphicsOutput;
import com.drarovan.windowing_system.DisplayBitmap;

class Win32CairoBitmap extends CairoBitmap implements DisplayBitmap
{
    private final Win32Display display;

    @Override
    public CairoGraphicsOutput newGraphicsOutput() {
        return new CairoGraphicsOutput(this.getSurface(), false);
    }

    public Win32CairoBitmap(Win32Display display, int width, int height, PixelFormat pixelFormat) {
        super(width, height, pixelFormat);
        this.display = display;
    }

    public Win32CairoBitmap(NativeMemoryBlock buffer, Win32Display display, int width, int height, PixelFormat pixelFormat, boolean isProvider) {
        // The row stride is width times bytes per pixel, so rows carry no padding; for example,
        // 100 pixels at 4 bytes per pixel gives 400 bytes per row.
        super(buffer, width, height, width * pixelFormat.getBytesPerPixel(), pixelFormat, isProvider);
        this.display = display;
    }

    @Override
    public GraphicsContext getContext() {
        // Builds a new output on every call instead of reusing one.
        return this.newGraphicsOutput();
    }
}
