package com.drarovan.flt.device;

/**
 * The id of a CLAP plug-in, as the plug-in gives it.
 */
public class ClapDeviceId implements DeviceTrack {

  public ClapDeviceId(final String pluginId) {
    this.pluginId = pluginId;
  }

  /**
   * The id as a DAWproject file writes it.
   */
  public String getId() {
    return pluginId;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof ClapDeviceId && ((ClapDeviceId) other).pluginId.equals(pluginId);
  }

  @Override
  public int hashCode() {
    return pluginId.hashCode();
  }

  @Override
  public String toString() {
    return pluginId;
  }

  private final String pluginId;
}
