package com.drarovan.win32_windowing_system;

import com.drarovan.base.platform.NativeMemoryBlock;
import com.drarovan.graphics.GraphicsContext;
import com.drarovan.graphics.PixelFormat;
import com.drarovan.graphics.cairo.CairoBitmap;
import com.drarovan.windowing_system.RenderTarget;

/**
 * Cairo bitmap a Win32 display renders into: either its own memory, or a block such as a DIB
 * section with a given row stride.
 */
class Win32Surface extends CairoBitmap implements RenderTarget
{
    Win32Surface(Win32Display display, int width, int height, PixelFormat format)
    {
        super(width, height, format);
    }

    Win32Surface(NativeMemoryBlock block, int stride, int width, int height, PixelFormat format, boolean ownsBlock)
    {
        super(block, width, height, stride, format, ownsBlock);
    }

    GraphicsContext getGraphicsContext()
    {
        return getContext();
    }
}
