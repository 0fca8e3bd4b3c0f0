package com.drarovan.flt.library.metadata.master;

import com.drarovan.flt.device.DeviceId;

import unnamed.ComponentRef;

/**
 * The metadata of a plug-in file that holds several plug-ins: the plug-in file metadata read
 * from it, and the id of the device the file loads as.
 */
public class MultiPluginMetadata extends FileMetadata implements ComponentRef {
   protected PluginFile pluginFile;
   protected DeviceId deviceId;

   public MultiPluginMetadata() {
   }

   public PluginFile getPluginFile() {
      return this.pluginFile;
   }

   @Override
   public DeviceId getDeviceTrack() {
      return this.deviceId;
   }
}
