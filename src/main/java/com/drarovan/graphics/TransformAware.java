package com.drarovan.graphics;

import unnamed.Color2;
import unnamed.ColorMatrix;

/**
 * Disposable that can take the color matrix of the context tracking it.
 */
public interface TransformAware extends Disposable
{
   void applyTo(final double p0, final Color2 p1);
   
   void setTransform(final ColorMatrix p0);
}
