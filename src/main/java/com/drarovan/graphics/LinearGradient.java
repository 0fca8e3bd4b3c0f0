package com.drarovan.graphics;

/**
 * A gradient along a line between two points, taking its color stops through applyTo.
 */
public interface LinearGradient extends TransformAware
{
}
