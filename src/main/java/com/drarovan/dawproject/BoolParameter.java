package com.drarovan.dawproject;

/**
 * A parameter that is on or off.
 */
public class BoolParameter extends Parameter
{
    public Boolean value;
}
