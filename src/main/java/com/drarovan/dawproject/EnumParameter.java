package com.drarovan.dawproject;

/**
 * A parameter that takes one of count values, given by index, each with a label.
 */
public class EnumParameter extends Parameter
{
    public Integer value;

    public Integer count;

    public String[] labels;
}
