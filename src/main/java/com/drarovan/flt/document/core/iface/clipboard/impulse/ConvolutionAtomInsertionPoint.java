package com.drarovan.flt.document.core.iface.clipboard.impulse;

public interface ConvolutionAtomInsertionPoint {
  Object getAtom();
}
