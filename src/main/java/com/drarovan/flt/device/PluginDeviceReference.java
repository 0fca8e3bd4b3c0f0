package com.drarovan.flt.device;

/**
 * A plug-in device, known by the id of the plug-in.
 */
public final class PluginDeviceReference implements DeviceReference {

  public PluginDeviceReference(final DeviceTrack pluginId) {
    this.pluginId = pluginId;
  }

  public DeviceTrack getPluginId() {
    return pluginId;
  }

  private final DeviceTrack pluginId;
}
