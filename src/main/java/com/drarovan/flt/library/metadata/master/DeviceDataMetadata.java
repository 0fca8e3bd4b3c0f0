package com.drarovan.flt.library.metadata.master;

/**
 * The metadata of a file of device data, which a device loads.
 */
public class DeviceDataMetadata extends FileMetadata {
   public DeviceDataMetadata() {
   }
}
