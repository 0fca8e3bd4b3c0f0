/*
 * A modulation source slot from a section's source list, holding routes that callers add and
 * remove.
 */
package com.drarovan.flt.document.core.master.device;

import java.util.List;

public interface ModulationSlot {
  List<ModulationRoute> getRoutes();

  void add(ModulationRoute route);

  void remove(ModulationRoute route, boolean flag);
}
