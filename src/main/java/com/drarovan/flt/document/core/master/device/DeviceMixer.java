package com.drarovan.flt.document.core.master.device;

import unnamed.DeviceSettings;

public interface DeviceMixer {
  void resetMixer();

  void applySettings(DeviceSettings deviceSettings);
}
