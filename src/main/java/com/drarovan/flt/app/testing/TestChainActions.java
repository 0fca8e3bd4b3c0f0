package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.NestedDeviceChain;

import unnamed.ChainHolder;

/**
 * What a test does to a nested chain as a user would: deleting it from the device that holds it.
 */
public class TestChainActions extends AbstractTestObject {

    TestChainActions(final TestNestedDeviceChain chain) {
        super(chain.getOwner());
        this.chain = chain;
    }

    /**
     * Takes the chain out of the device that holds it; a chain no device holds is deleted alone.
     */
    public void delete() {
        this.perform(() -> {
            final NestedDeviceChain model = (NestedDeviceChain) this.chain.getModel();
            final ChainHolder holder = model.findAncestor(ChainHolder.class);
            if (holder != null) {
                holder.removeChain(model);
            } else {
                model.delete();
            }
        });
    }

    private final TestNestedDeviceChain chain;
}
