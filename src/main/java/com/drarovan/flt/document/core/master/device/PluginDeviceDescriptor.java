package com.drarovan.flt.document.core.master.device;

public class PluginDeviceDescriptor {
  public static final PluginDeviceDescriptor INSTANCE = new PluginDeviceDescriptor();
}
