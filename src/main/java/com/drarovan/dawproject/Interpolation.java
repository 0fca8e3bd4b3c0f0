package com.drarovan.dawproject;

/**
 * How values between two automation points are found.
 */
public enum Interpolation
{
    hold,
    linear
}
