package com.drarovan.dawproject.device;

/**
 * A device every program is expected to have an own counterpart of, such as an equalizer.
 */
public class BuiltinDevice extends Device
{
}
