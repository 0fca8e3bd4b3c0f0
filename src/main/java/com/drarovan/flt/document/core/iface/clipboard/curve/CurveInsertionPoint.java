package com.drarovan.flt.document.core.iface.clipboard.curve;

public interface CurveInsertionPoint {
  Object getTarget();
}
