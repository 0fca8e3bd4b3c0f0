/*
 * Anything that can report its name; the interface asks nothing more.
 */
package com.drarovan.flt.document.core.master.device;

public interface NamedModule {
  String getName();
}
