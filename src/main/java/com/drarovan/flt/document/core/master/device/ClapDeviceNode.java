package com.drarovan.flt.document.core.master.device;

public interface ClapDeviceNode {
  Object getPluginId();
}
