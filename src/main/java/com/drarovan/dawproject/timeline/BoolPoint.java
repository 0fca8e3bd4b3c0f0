package com.drarovan.dawproject.timeline;

/**
 * An automation point that is on or off.
 */
public class BoolPoint extends Point
{
    public Boolean value;
}
