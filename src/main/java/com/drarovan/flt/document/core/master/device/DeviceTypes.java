package com.drarovan.flt.document.core.master.device;

public class DeviceTypes {
  public static final DeviceTypes INSTANCE = new DeviceTypes();
  public static final DeviceTypes DEVICE_TYPE = new DeviceTypes();
}
