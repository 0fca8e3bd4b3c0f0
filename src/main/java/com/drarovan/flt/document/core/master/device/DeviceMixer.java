package com.drarovan.flt.document.core.master.device;

import unnamed.DecimalValueAtom;
import unnamed.DeviceSettings;

public interface DeviceMixer {
  void resetMixer();

  void applySettings(DeviceSettings deviceSettings);

  /** The number of sends: one for each effect channel of the device. */
  int getSendCount();

  /** The amount of the send with the index. */
  DecimalValueAtom getSendAmount(int index);
}
