package com.drarovan.flt.document.core.master.device;

public class DeviceNodeDescriptor {
  public static final DeviceNodeDescriptor INSTANCE = new DeviceNodeDescriptor();
}
