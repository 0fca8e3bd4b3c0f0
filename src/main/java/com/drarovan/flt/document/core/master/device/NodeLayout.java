package com.drarovan.flt.document.core.master.device;

public interface NodeLayout {
  double getX();

  double getY();
}
