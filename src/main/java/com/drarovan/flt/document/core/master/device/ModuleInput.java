package com.drarovan.flt.document.core.master.device;

public interface ModuleInput {
  ModuleOutput getSource();

  String getName();
}
