/*
 * A host that tells whether all modulations are shown.
 */
package com.drarovan.flt.document.core.master.device;

public interface ModulatorHost {
  boolean showsAllModulations();
}
