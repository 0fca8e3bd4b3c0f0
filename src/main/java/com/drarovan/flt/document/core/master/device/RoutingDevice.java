package com.drarovan.flt.document.core.master.device;

/**
 * A device that routes a signal into its chain: it has the input routing that says where from.
 */
public interface RoutingDevice {
    unnamed.InputRouting getInputRouting();
}
