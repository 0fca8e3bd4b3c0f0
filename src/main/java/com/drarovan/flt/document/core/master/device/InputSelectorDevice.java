/*
 * Declares a single boolean query, isAlternateRouting, that each implementer must answer.
 */
package com.drarovan.flt.document.core.master.device;

public interface InputSelectorDevice {
  boolean isAlternateRouting();
}
