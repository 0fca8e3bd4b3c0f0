/*
 * Lets callers read an element's enabled flag and switch it on or off.
 */
package com.drarovan.flt.document.core.master.device;

public interface DeviceElement {
  boolean isEnabled();

  void setEnabled(boolean enabled);
}
