package com.drarovan.flt.document.core.master.device;

public interface PendingDeviceLoad {
  void prepare();

  Object getTarget();
}
