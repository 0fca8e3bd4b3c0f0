package com.drarovan.flt.document.core.master.device;

import java.util.UUID;

public interface DeviceItem {
  /** The list of devices that holds this one. */
  ChainListOwner getOwner();

  /** The UUID of this device, as matched against a set of device UUIDs. */
  UUID getDeviceUuid();
}
