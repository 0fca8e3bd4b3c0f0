package com.drarovan.flt.document.core.master.device;

public class DeviceCursorModelType {
  public static final DeviceCursorModelType INSTANCE = new DeviceCursorModelType();
}
