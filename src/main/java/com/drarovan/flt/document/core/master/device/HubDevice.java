/*
 * Declares a single no-argument method, refreshHub, that each implementer must supply.
 */
package com.drarovan.flt.document.core.master.device;

public interface HubDevice {
  void refreshHub();
}
