package com.drarovan.flt.device;

/**
 * A device known by the key that a widget registered its names under.
 */
public final class KeyedDeviceReference implements DeviceReference {

  public KeyedDeviceReference(final String key) {
    this.key = key;
  }

  public String getKey() {
    return key;
  }

  private final String key;
}
