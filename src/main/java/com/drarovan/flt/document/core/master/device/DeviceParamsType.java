package com.drarovan.flt.document.core.master.device;

import unnamed.BooleanParameter2;
import unnamed.IntParameter;

public interface DeviceParamsType {
  IntParameter getIntField();

  IntParameter getSecondaryIntField();

  BooleanParameter2 getBoolField();

  BooleanParameter2 getEnabledField();
}
