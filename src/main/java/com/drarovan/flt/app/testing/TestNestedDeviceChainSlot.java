package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.NestedDeviceChainSlot;

/**
 * Test wrapper for {@link NestedDeviceChainSlot}.
 */
public class TestNestedDeviceChainSlot extends TestModelObject {

    public TestNestedDeviceChainSlot(final DrarovanStudioTest test, final NestedDeviceChainSlot model) {
        super(test, model);
    }
}
