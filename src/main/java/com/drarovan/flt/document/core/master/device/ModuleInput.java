package com.drarovan.flt.document.core.master.device;

public interface ModuleInput {
  ModuleOutput getSource();

  String getName();

  /** Connects this input to the given output port; null disconnects it. */
  void connect(unnamed.Port source);
}
