package com.drarovan.flt.app.testing;

import unnamed.DeviceChain;

/**
 * Test wrapper for {@link DeviceChain}.
 */
public class TestDeviceChain extends TestModelObject {

    public TestDeviceChain(final DrarovanStudioTest test, final DeviceChain model) {
        super(test, model);
    }
}
