package com.drarovan.flt.document.core.master.device;

import unnamed.ItemDescriptor;

/**
 * The kind that every device kind derives from ("device"): it has no items of its own. Device
 * fields name it as the kind of the devices they hold, and device kinds register under it.
 */
public class DeviceTypes extends ItemDescriptor {
  public static final DeviceTypes INSTANCE = new DeviceTypes();
  public static final DeviceTypes DEVICE_TYPE = INSTANCE;

  private DeviceTypes() {
    super("device", 0);
  }
}
