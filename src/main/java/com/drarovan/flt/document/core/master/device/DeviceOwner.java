package com.drarovan.flt.document.core.master.device;

import java.io.File;
import java.util.List;
import com.drarovan.ramona.core.Scheduler;

public interface DeviceOwner {
  String getName();

  File getStatePath();

  List<ParameterNode> getParameters();

  Scheduler getScheduler();

  void collectionChanged();

  boolean matches(boolean value);
}
