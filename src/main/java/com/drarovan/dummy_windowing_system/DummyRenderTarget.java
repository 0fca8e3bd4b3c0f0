package com.drarovan.dummy_windowing_system;

import com.drarovan.graphics.PixelFormat;
import com.drarovan.graphics.cairo.CairoBitmap;
import com.drarovan.windowing_system.RenderTarget;

/**
 * Offscreen target of a display without a screen: a Cairo bitmap in memory.
 */
class DummyRenderTarget extends CairoBitmap implements RenderTarget
{
	DummyRenderTarget(int width, int height, PixelFormat format)
	{
		super(width, height, format);
	}
}
