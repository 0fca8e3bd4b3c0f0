package com.drarovan.flt.document.core.iface.clipboard.automation;

import unnamed.Envelope;

public interface AutomationSnapshot {
  void insertEvents(Envelope envelope);
}
