package com.drarovan.dawproject.device;

/**
 * A VST2 plugin.
 */
public class Vst2Plugin extends Plugin
{
}
