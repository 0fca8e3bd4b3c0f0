package com.drarovan.flt.document.core.master.device;

public interface PortConnection {
  void setResolvedIndex(int value);

  PortConnection getIndex();
}
