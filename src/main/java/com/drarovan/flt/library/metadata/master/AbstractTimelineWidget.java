package com.drarovan.flt.library.metadata.master;

import com.drarovan.flt.device.KeyedDeviceReference;

/**
 * A widget that shows a keyed device and registers the device's names in
 * {@link DeviceMetadataCache}: a primary name and a secondary name.
 */
public abstract class AbstractTimelineWidget {
   private final KeyedDeviceReference device;
   private final String primaryName;
   private final String secondaryName;

   protected AbstractTimelineWidget(KeyedDeviceReference device, String primaryName, String secondaryName) {
      this.device = device;
      this.primaryName = primaryName;
      this.secondaryName = secondaryName;
   }

   public KeyedDeviceReference getDevice() {
      return this.device;
   }

   public String getPrimaryName() {
      return this.primaryName;
   }

   public String getSecondaryName() {
      return this.secondaryName;
   }
}
