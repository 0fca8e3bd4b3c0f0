package com.drarovan.flt.document.core.master.device;

public class CursorDeviceType {
  public static final CursorDeviceType INSTANCE = new CursorDeviceType();
}
