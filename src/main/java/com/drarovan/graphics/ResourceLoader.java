package com.drarovan.graphics;

import java.io.IOException;

/**
 * Loads named images and releases them again.
 */
public interface ResourceLoader
{
   Nameable loadImage(final String p0, final GraphicsFactory p1) throws IOException;
   
   void release(final Nameable p0);
}
