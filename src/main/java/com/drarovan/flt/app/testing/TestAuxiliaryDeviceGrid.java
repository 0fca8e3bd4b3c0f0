/*
 * Wraps an auxiliary device grid as a component and reads its size through query.
 */
package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.AuxiliaryDeviceGrid;

public abstract class TestAuxiliaryDeviceGrid extends TestComponent {

    protected TestAuxiliaryDeviceGrid(final DrarovanStudioTest test, final AuxiliaryDeviceGrid grid) {
        super(test, grid);
    }

    public int getGridSize() {
        return this.query(((AuxiliaryDeviceGrid)this.model)::getSize);
    }
}
