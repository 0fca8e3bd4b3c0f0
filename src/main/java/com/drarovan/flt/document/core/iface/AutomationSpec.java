package com.drarovan.flt.document.core.iface;

/**
 * How a parameter can be automated.
 */
public interface AutomationSpec {
  /**
   * A read-only parameter gets no automation lane.
   */
  boolean isReadOnly();
}
