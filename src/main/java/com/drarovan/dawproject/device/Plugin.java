package com.drarovan.dawproject.device;

/**
 * A plugin device.
 */
public class Plugin extends Device
{
    public String pluginVersion;
}
