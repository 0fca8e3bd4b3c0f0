package com.drarovan.windowing_system;

import com.drarovan.graphics.ContextSource;

/**
 * A bitmap that belongs to a display and can be drawn into.
 */
public interface DisplayBitmap extends ContextSource
{
}
