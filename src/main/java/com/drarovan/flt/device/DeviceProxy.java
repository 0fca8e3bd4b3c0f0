package com.drarovan.flt.device;

/**
 * The identity of a device as a device list hands it out (ExternalDevice.getDeviceProxy): a
 * device identity that stands for the listed device.
 */
public interface DeviceProxy extends DeviceTrack {
}
