package com.drarovan.flt.document.core.iface.clipboard.sample;

public interface MultisampleZoneContentInsertionPoint {
  Object getTarget();
}
