package com.drarovan.graphics;

/**
 * Draws into an image through its own context, shifted by an offset, so callers can paint in
 * their own coordinates.
 */
public class ImageGraphicsContext extends TranslatedGraphics {
   public ImageGraphicsContext(ContextSource image, double offsetX, double offsetY, boolean propagateFlush) {
      super(image.getContext(), offsetX, offsetY, propagateFlush);
   }
}
