package com.drarovan.extension.api.project.mixer;

/**
 * A VST2 plugin device.
 */
public interface Vst2Device extends PluginDevice
{
}
