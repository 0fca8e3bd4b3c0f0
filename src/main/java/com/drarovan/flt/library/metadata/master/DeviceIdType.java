package com.drarovan.flt.library.metadata.master;

/**
 * The descriptor of the device ids in a plug-in id set.
 */
public class DeviceIdType extends MetadataSchema {
   public static final DeviceIdType DESCRIPTOR = new DeviceIdType();

   private DeviceIdType() {
      super("device_id", 3415);
   }

   @Override
   public Class getItemClass() {
      return DeviceId.class;
   }
}
