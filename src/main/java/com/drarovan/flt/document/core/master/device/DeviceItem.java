package com.drarovan.flt.document.core.master.device;

public interface DeviceItem {
  /** The list of devices that holds this one. */
  ChainListOwner getOwner();
}
