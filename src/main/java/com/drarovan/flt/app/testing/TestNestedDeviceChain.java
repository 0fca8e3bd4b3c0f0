package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.NestedDeviceChain;

/**
 * Test wrapper for {@link NestedDeviceChain}: a chain inside a device (a layer, a pad, an effect
 * channel) with its mixer.
 */
public class TestNestedDeviceChain extends TestModelObject {

    public TestNestedDeviceChain(final DrarovanStudioTest test, final NestedDeviceChain model) {
        super(test, model);
    }

    public TestDeviceChain getDeviceChain() {
        return (TestDeviceChain) this.getWrapper(((NestedDeviceChain) this.model)::getDeviceChain, TestDeviceChain.class);
    }

    /**
     * The track the chain's devices sit on: a nested chain is a channel of its device (a
     * ChannelState) and holds its device chain itself.
     */
    public TestNestedDeviceChain getTrack() {
        return this;
    }

    /**
     * What the test can do to the chain as a user would (delete it).
     */
    public TestChainActions getActions() {
        return new TestChainActions(this);
    }

    public TestDeviceChainMixerModule getMixer() {
        return (TestDeviceChainMixerModule) this.getWrapper(((NestedDeviceChain) this.model)::getMixer, TestDeviceChainMixerModule.class);
    }
}
