/*
 * A slot that gives a nested chain, its parent chain and bindings, and reports latency balance and
 * detachment.
 */
package com.drarovan.flt.document.core.master.device;

public interface NestedDeviceChainSlot {
  boolean isLatencyBalanced();

  NestedDeviceChain getChain();

  NestedDeviceChain getNestedChain();

  DeviceChain getParentChain();

  SlotBindings getBindings();

  boolean isDetached();
}
