package com.drarovan.flt.app.testing;

import unnamed.ModulatorGrid;

/**
 * Test wrapper for {@link ModulatorGrid}.
 */
public class TestModulatorGrid extends TestComponent {

    public TestModulatorGrid(final DrarovanStudioTest test, final ModulatorGrid model) {
        super(test, model);
    }
}
