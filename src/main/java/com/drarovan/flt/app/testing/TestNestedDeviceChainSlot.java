package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.NestedDeviceChainSlot;

/**
 * Test wrapper for {@link NestedDeviceChainSlot}: a slot of a device that holds a nested chain.
 */
public class TestNestedDeviceChainSlot extends TestModelObject {

    public TestNestedDeviceChainSlot(final DrarovanStudioTest test, final NestedDeviceChainSlot model) {
        super(test, model);
    }

    public TestNestedDeviceChain getChain() {
        return (TestNestedDeviceChain) this.getWrapper(((NestedDeviceChainSlot) this.model)::getChain, TestNestedDeviceChain.class);
    }
}
