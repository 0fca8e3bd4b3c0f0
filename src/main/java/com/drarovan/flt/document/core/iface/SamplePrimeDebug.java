package com.drarovan.flt.document.core.iface;

public enum SamplePrimeDebug {
  SHOW_LOCATIONS
}
