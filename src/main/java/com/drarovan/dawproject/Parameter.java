package com.drarovan.dawproject;

/**
 * A value of a device, channel or transport that automation can target.
 */
public class Parameter extends Referenceable
{
    /** The plugin's own parameter number, for plugin parameters. */
    public Integer parameterID;
}
