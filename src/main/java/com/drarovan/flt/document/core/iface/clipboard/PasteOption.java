package com.drarovan.flt.document.core.iface.clipboard;

public enum PasteOption {
  SNAP_TO_GRID,
  INSERT_CLIPS;

  /**
   * The option's bit of a paste's flags mask when the option took effect, else 0; the bits of the
   * options follow their order.
   */
  public int flagIf(final boolean set) {
    return set ? 1 << ordinal() : 0;
  }
}
