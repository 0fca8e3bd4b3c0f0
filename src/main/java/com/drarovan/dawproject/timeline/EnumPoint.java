package com.drarovan.dawproject.timeline;

/**
 * An automation point of an enum parameter, given by the value's label.
 */
public class EnumPoint extends Point
{
    public String value;
}
