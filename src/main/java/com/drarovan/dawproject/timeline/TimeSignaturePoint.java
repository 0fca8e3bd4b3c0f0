package com.drarovan.dawproject.timeline;

/**
 * A change of time signature.
 */
public class TimeSignaturePoint extends Point
{
    public Integer numerator;

    public Integer denominator;
}
