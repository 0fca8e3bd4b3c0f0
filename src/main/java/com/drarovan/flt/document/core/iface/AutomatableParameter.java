/*
 * A parameter as automation reaches it: whether it is attached, its track and spec, refresh calls
 * and hooks around lane removal.
 */
package com.drarovan.flt.document.core.iface;

public interface AutomatableParameter {
  boolean isAttached();

  Object getTrack();

  void refreshLane();

  void refreshValue();

  AutomationSpec getAutomationSpec();

  void beforeLaneRemoved();

  void afterLaneRemoved();
}
