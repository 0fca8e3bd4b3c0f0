package com.drarovan.flt.device;

/**
 * The kind of a device, as a document header names the device it holds and a loader asks for.
 */
public interface DeviceKind {

  /**
   * Whether this kind stands for the same kind of device as the other.
   */
  boolean matches(DeviceKind other);
}
