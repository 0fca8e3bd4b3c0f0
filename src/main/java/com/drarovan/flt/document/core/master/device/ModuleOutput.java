package com.drarovan.flt.document.core.master.device;

public interface ModuleOutput {
  boolean isInside(ModuleGridDevice moduleGridDevice);

  boolean isInside(GridModule module);

  String getName();
}
