package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.DeviceMixer;

/**
 * Test wrapper for the mixer of a nested chain ({@link DeviceMixer}): its sends, one for each
 * effect channel of the device.
 */
public class TestDeviceChainMixerModule extends TestModule {

    public TestDeviceChainMixerModule(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

    public int getSendCount() {
        return this.query(() -> ((DeviceMixer) this.model).getSendCount());
    }

    public TestMixerSend getSend(final int index) {
        return new TestMixerSend(this, index);
    }
}
