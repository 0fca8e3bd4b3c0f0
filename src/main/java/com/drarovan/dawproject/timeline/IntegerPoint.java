package com.drarovan.dawproject.timeline;

/**
 * An automation point with a whole number value.
 */
public class IntegerPoint extends Point
{
    public Integer value;
}
