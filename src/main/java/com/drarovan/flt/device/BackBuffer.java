package com.drarovan.flt.device;

/**
 * The buffer a device renders into, as a clip made from a device keeps it.
 */
public interface BackBuffer {
}
