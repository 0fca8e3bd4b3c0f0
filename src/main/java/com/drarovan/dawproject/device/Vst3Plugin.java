package com.drarovan.dawproject.device;

/**
 * A VST3 plugin.
 */
public class Vst3Plugin extends Plugin
{
}
