package com.drarovan.flt.device;

/**
 * The record of a device's state that a device clip carries.
 */
public class DeviceBuffer extends BackBuffer {
}
