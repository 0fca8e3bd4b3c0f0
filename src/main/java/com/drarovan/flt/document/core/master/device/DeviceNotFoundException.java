package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.DeviceId;

/**
 * Thrown when no installed device has the requested id.
 */
public class DeviceNotFoundException extends Exception {

  public DeviceNotFoundException(final DeviceId deviceId) {
    super("Device not found: " + deviceId);
    this.deviceId = deviceId;
  }

  /**
   * The same, saying where the device was looked for.
   */
  public DeviceNotFoundException(final DeviceId deviceId, final String where) {
    super("Device not found: " + deviceId + " (" + where + ")");
    this.deviceId = deviceId;
  }

  public DeviceId getDeviceId() {
    return deviceId;
  }

  private final DeviceId deviceId;
}
