package com.drarovan.dawproject.timeline;

import com.drarovan.dawproject.Interpolation;

/**
 * An automation point with a real value and how to reach the next point.
 */
public class RealPoint extends Point
{
    public Double value;

    public Interpolation interpolation;
}
