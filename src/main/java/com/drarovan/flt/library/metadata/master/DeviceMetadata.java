package com.drarovan.flt.library.metadata.master;

import unnamed.DeviceConversion;

/**
 * The metadata of a device: its id, vendor, the conversion it makes between audio and notes,
 * and the number of voices it plays.
 */
public class DeviceMetadata extends CategorizedMetadata implements ProductMetadata {
   protected String deviceId = "";
   protected String vendor = "";
   protected DeviceConversion ioType;
   protected int voiceCount;

   public DeviceMetadata() {
   }

   public String getDeviceId() {
      return this.deviceId;
   }

   public String getVendor() {
      return this.vendor;
   }

   public DeviceConversion getIoType() {
      return this.ioType;
   }

   public int getVoiceCount() {
      return this.voiceCount;
   }
}
