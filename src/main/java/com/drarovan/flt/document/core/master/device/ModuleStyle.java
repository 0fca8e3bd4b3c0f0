/*
 * Holds one untyped value, read with getValue and replaced with setValue.
 */
package com.drarovan.flt.document.core.master.device;

public interface ModuleStyle {
  Object getValue();

  void setValue(Object value);
}
