package com.drarovan.flt.document.core.master.device;

import unnamed.GridSource;

public interface GridDevice {
  /** The source of the cells the device's grid shows. */
  GridSource getGridSource();
}
