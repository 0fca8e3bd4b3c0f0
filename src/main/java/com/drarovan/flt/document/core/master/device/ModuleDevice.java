package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.packaging.core.CoreDeviceEntry;

/**
 * A device placed as a module in a module grid: the grid it sits in and its place there (the
 * track id and the lane), which a converted module takes over from the one it replaces.
 */
public interface ModuleDevice {
    /** The built-in module the module is: its row of the core device registry (a fixed UUID id). */
    CoreDeviceEntry getDescriptor();

    /** The module grid the module sits in. */
    ModuleGridDevice getGrid();

    int getTrackId();

    void setTrackId(int trackId);

    int getLane();

    void setLane(int lane);
}
