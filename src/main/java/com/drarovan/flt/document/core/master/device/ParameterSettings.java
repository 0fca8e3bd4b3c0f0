/*
 * Contract for settings that supply a suffix string for displayed values.
 */
package com.drarovan.flt.document.core.master.device;

public interface ParameterSettings {
  String getValueSuffix();
}
