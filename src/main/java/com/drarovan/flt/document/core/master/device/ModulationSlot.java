package com.drarovan.flt.document.core.master.device;

import java.util.List;

public interface ModulationSlot {
  List<ModulationRoute> getRoutes();
}
