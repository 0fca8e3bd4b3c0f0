package com.drarovan.flt.document.core.master.device;

import unnamed.PhiIncoming;

public interface MappedDevice {
  /** The context the device lives in; a converter remaps only the targets of the same context. */
  PhiIncoming getContext();
}
