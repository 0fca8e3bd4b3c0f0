package com.drarovan.flt.document.core.iface.clipboard.wavetable;

public interface WavetableAtomInsertionPoint {
  Object getTarget();
}
