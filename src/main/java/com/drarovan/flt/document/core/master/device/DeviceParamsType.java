package com.drarovan.flt.document.core.master.device;

public interface DeviceParamsType {
  Object getIntField();

  Object getSecondaryIntField();

  Object getBoolField();

  Object getEnabledField();
}
