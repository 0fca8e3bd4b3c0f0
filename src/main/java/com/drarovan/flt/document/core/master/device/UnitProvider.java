/*
 * Anything that reports a unit suffix as text through one getter.
 */
package com.drarovan.flt.document.core.master.device;

public interface UnitProvider {
  String getUnitSuffix();
}
