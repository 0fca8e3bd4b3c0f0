package com.drarovan.dawproject;

/**
 * A time signature such as 3/4.
 */
public class TimeSignatureParameter extends Parameter
{
    public Integer numerator;

    public Integer denominator;
}
