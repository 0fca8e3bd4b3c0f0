package com.drarovan.flt.document.core.master.device;

public interface ModuleHost {
  boolean isIsolated();

  Object getModules();

  Object getDefinition();

  boolean isActive();
}
