/*
 * Exposes a slot's Bounded device, its index and an enabled flag.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.Bounded;

public interface ComponentSlot {
  Bounded getDevice();

  int getIndex();

  boolean isEnabled();
}
