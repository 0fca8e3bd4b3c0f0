package com.drarovan.flt.device;

/**
 * The identity of a plug-in device made by a plug-in device factory: the id the factory is
 * registered under. Written as that id.
 */
public class PluginDevice implements DeviceTrack {

  public PluginDevice(final String id) {
    this.id = id;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof PluginDevice && ((PluginDevice) other).id.equals(id);
  }

  @Override
  public int hashCode() {
    return id.hashCode();
  }

  @Override
  public String toString() {
    return id;
  }

  private final String id;
}
