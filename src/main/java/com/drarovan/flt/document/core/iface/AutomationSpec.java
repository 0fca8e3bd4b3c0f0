package com.drarovan.flt.document.core.iface;

import unnamed.AutomationCurve;
import unnamed.AutomationTimeMode;
import unnamed.BeatUnit;

/**
 * How a parameter can be automated.
 */
public interface AutomationSpec {
  /**
   * A read-only parameter gets no automation lane.
   */
  boolean isReadOnly();

  /**
   * A new, empty curve for the parameter's automation, in the time mode and beat unit given.
   */
  AutomationCurve createCurve(AutomationTimeMode mode, BeatUnit unit);
}
