package com.drarovan.flt.document.core.master.device;

public interface ModuleLink {
  Object getSource();

  String getName();
}
