package com.drarovan.dawproject;

/**
 * A parameter with a whole number value within min and max.
 */
public class IntegerParameter extends Parameter
{
    public Integer value;

    public Integer min;

    public Integer max;
}
