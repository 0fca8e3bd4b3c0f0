package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.AbstractDevice;

/**
 * Test wrapper for {@link AbstractDevice}.
 */
public class TestPluginDevice extends TestDevice {

    public TestPluginDevice(final DrarovanStudioTest test, final AbstractDevice model) {
        super(test, model);
    }
}
