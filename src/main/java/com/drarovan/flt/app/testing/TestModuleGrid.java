package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.ModuleGridDevice;

/**
 * Test wrapper for {@link ModuleGridDevice}: the grid of modules of a device.
 */
public class TestModuleGrid extends TestComponent {

    public TestModuleGrid(final DrarovanStudioTest test, final ModuleGridDevice grid) {
        super(test, grid);
    }
}
