package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.AbstractDevice;

/**
 * Test wrapper for {@link AbstractDevice}.
 */
public class TestNativeDevice extends TestDevice {

    public TestNativeDevice(final DrarovanStudioTest test, final AbstractDevice model) {
        super(test, model);
    }
}
