package com.drarovan.flt.app.testing;

import unnamed.DeviceChain;

/**
 * Test wrapper for {@link DeviceChain}.
 */
public class TestNestedDeviceChain extends TestDeviceChain {

    public TestNestedDeviceChain(final DrarovanStudioTest test, final DeviceChain model) {
        super(test, model);
    }
}
