package com.drarovan.flt.document.core.iface.clipboard;

public enum PasteOption {
  SNAP_TO_GRID,
  INSERT_CLIPS
}
