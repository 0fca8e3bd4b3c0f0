package com.drarovan.flt.document.core.master.device;

import java.util.List;
import com.drarovan.ramona.core.Scheduler;

public interface DeviceOwner {
  String getName();

  /** The path of the plug-in state file, relative to the plug-in folder. */
  String getStatePath();

  List<ParameterNode> getParameters();

  Scheduler getScheduler();

  void collectionChanged();

  boolean matches(boolean value);
}
