package com.drarovan.flt.document.core.master.device;

public interface ModuleHost {
  boolean isIsolated();

  /** The graph of the modules the host holds, in which a module is found by its name. */
  unnamed.GraphHost getModules();

  /** The registry entry of the host's own kind of module. */
  com.drarovan.flt.packaging.core.CoreDeviceEntry getDefinition();

  boolean isActive();
}
