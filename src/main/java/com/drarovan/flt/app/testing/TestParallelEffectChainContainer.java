package com.drarovan.flt.app.testing;

import unnamed.ChainHolder;

/**
 * Test wrapper for the effect channels of a device: a {@link ChainHolder} of parallel chains.
 */
public class TestParallelEffectChainContainer extends TestComponent {

    public TestParallelEffectChainContainer(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

    public int getChainCount() {
        return this.query(() -> ((ChainHolder) this.model).getChains().size());
    }

    /**
     * Adds an empty effect channel after the others.
     */
    public void addChain() {
        this.perform(() -> ((ChainHolder) this.model).addChain());
    }

    public TestNestedDeviceChain getChain(final int index) {
        return (TestNestedDeviceChain) this.getWrapper(() -> ((ChainHolder) this.model).getChains().get(index),
                TestNestedDeviceChain.class);
    }
}
