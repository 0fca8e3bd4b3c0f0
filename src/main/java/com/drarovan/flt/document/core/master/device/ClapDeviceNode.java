package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.device.ClapDeviceId;

public interface ClapDeviceNode {
  ClapDeviceId getPluginId();
}
