package com.drarovan.extension.api.project.mixer;

import java.io.IOException;

/**
 * Describes a plugin and its stored state before the plugin is put into a device chain.
 */
public interface PluginPreset
{
    void setDeviceName(String deviceName);

    String getDeviceName();

    void setPluginStateID(PluginStateID pluginStateID);

    PluginStateID getPluginStateID();

    /**
     * Creates the device this preset describes.
     */
    PluginDevice createDeviceInstance() throws IOException;
}
