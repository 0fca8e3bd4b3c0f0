package com.drarovan.extension.api.project.mixer;

/**
 * A VST3 plugin device.
 */
public interface Vst3Device extends PluginDevice
{
}
