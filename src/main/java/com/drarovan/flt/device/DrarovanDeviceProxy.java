package com.drarovan.flt.device;

/**
 * The identity of one of the program's own devices: its device id and the version of the device
 * it stands for. Written as the id.
 */
public class DrarovanDeviceProxy implements DeviceProxy {

  public DrarovanDeviceProxy(final String id, final int version) {
    this.id = id;
    this.version = version;
  }

  public int getVersion() {
    return version;
  }

  @Override
  public boolean equals(final Object other) {
    return other instanceof DrarovanDeviceProxy && ((DrarovanDeviceProxy) other).id.equals(id)
      && ((DrarovanDeviceProxy) other).version == version;
  }

  @Override
  public int hashCode() {
    return id.hashCode() * 31 + version;
  }

  @Override
  public String toString() {
    return id;
  }

  private final String id;
  private final int version;
}
