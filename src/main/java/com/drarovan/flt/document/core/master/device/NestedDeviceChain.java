package com.drarovan.flt.document.core.master.device;

public interface NestedDeviceChain {
  void setCompensation(int value);

  DeviceChain getDeviceChain();

  Object getParent();

  DeviceChain getChain();

  ChainEndpoints getEndpoints();

  DeviceChain getDevices();
}
