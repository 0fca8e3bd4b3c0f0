package com.drarovan.flt.device;

/**
 * What is known of a device (a device definition, or the placeholder for one that cannot be
 * loaded), as a device descriptor and the hosts that label and restrict devices see it.
 */
public interface DeviceInfo {
}
