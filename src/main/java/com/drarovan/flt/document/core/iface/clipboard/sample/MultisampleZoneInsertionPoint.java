package com.drarovan.flt.document.core.iface.clipboard.sample;

import unnamed.Resource;
import unnamed.ZoneSettings;

public interface MultisampleZoneInsertionPoint {
  Resource getResource();

  ZoneSettings getZoneSettings();

  int getIndex();

  int getStart();

  double getAmount();

  ZoneOptions getOptions();
}
