package com.drarovan.flt.document.core.master.device;

import java.util.List;

/** The modulation section of a device: the list of its modulation source slots. */
public interface ModulationSection {
  SourceList getSourceList();

  /** The host that shows the section's modulations, or null while none does. */
  ModulationHost getHost();

  /** The slots of the modulation sources, in their order in the device. */
  interface SourceList {
    List<? extends ModulationSlot> getEntries();
  }
}
