/*
 * Interface of two no-argument operations, flush and rebuild, whose effects each implementer
 * defines.
 */
package com.drarovan.flt.document.core.master.device;

public interface RemoteControlPages {
  void flush();

  void rebuild();
}
