package com.drarovan.dawproject;

/**
 * A parameter with a real value within min and max, in a unit.
 */
public class RealParameter extends Parameter
{
    public Double value;

    public Unit unit;

    public Double min;

    public Double max;
}
