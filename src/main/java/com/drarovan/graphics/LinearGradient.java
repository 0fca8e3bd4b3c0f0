package com.drarovan.graphics;

/**
 * A gradient along a line between two points, taking its color stops through applyTo.
 */
public interface LinearGradient extends TransformAware, Gradient
{
   /** A colour stop, as applyTo takes it. */
   @Override
   default void addColorStop(final double offset, final unnamed.Color color) {
      applyTo(offset, color);
   }
}
