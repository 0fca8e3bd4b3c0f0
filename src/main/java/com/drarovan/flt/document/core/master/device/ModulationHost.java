/*
 * Declares a single no-argument method, refresh, that each implementer must supply.
 */
package com.drarovan.flt.document.core.master.device;

public interface ModulationHost {
  void refresh();
}
