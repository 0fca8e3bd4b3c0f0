package com.drarovan.flt.document.core.master.device;

public class NestedDeviceChainType {
  public static final NestedDeviceChainType INSTANCE = new NestedDeviceChainType();
}
