package com.drarovan.graphics;

import unnamed.Color;
import unnamed.Color2;
import unnamed.ColorMatrix;

/**
 * Disposable that can take the color matrix of the context tracking it.
 */
public interface TransformAware extends Disposable
{
   void applyTo(final double offset, final Color2 color);

   /** A stop in a scheme colour: its red, green, blue and alpha. */
   default void applyTo(final double offset, final Color color) {
      applyTo(offset, new Color2(color.getRed(), color.getGreen(), color.getBlue(), color.getAlpha()));
   }
   
   void setTransform(final ColorMatrix matrix);
}
