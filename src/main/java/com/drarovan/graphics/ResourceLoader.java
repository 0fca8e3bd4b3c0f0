/*
 * Loads named images through a GraphicsFactory and releases them again.
 */
package com.drarovan.graphics;

import java.io.IOException;

public interface ResourceLoader
{
   Nameable loadImage(final String name, final GraphicsFactory factory) throws IOException;
   
   void release(final Nameable image);
}
