/*
 * A device that hands out the nested device chain it holds.
 */
package com.drarovan.flt.document.core.master.device;

public interface NestedChainDevice {
  NestedDeviceChain getNestedChain();
}
