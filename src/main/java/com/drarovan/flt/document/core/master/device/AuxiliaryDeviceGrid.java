package com.drarovan.flt.document.core.master.device;

public interface AuxiliaryDeviceGrid {
    /**
     * The number of cells of the grid.
     */
    int getSize();
}
