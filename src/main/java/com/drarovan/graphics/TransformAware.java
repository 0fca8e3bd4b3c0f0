package com.drarovan.graphics;

import unnamed.Color;
import unnamed.Color2;
import unnamed.ColorMatrix;

/**
 * Disposable that can take the color matrix of the context tracking it.
 */
public interface TransformAware extends Disposable
{
   void applyTo(final double p0, final Color2 p1);

   /** A stop in a scheme colour: its red, green, blue and alpha. */
   default void applyTo(final double p0, final Color p1) {
      applyTo(p0, new Color2(p1.getRed(), p1.getGreen(), p1.getBlue(), p1.getAlpha()));
   }
   
   void setTransform(final ColorMatrix p0);
}
