package com.drarovan.flt.document.core.iface;

import unnamed.BoolValue;

/**
 * Debug switches of sample priming.
 */
public final class SamplePrimeDebug {

  /** Whether the locations where samples are primed are shown, for debugging; off at start. */
  public static final BoolValue SHOW_LOCATIONS = new BoolValue(false);

  private SamplePrimeDebug() {
  }
}
