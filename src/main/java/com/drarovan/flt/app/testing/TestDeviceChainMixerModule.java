package com.drarovan.flt.app.testing;

/**
 * Test wrapper for {@link Object}.
 */
public class TestDeviceChainMixerModule extends TestModule {

    public TestDeviceChainMixerModule(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
