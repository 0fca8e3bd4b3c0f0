package com.drarovan.extension.api.project.component;

import com.drarovan.extension.api.project.mixer.PluginDevice;

/**
 * The devices of a chain, in order; an importer adds the devices it has made at the end.
 */
public interface DeviceChain
{
    void addDevice(PluginDevice device);
}
