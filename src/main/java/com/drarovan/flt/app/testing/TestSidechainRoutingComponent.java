package com.drarovan.flt.app.testing;

/**
 * Test wrapper for a component that routes a sidechain signal into a device.
 */
public abstract class TestSidechainRoutingComponent extends TestComponent {

    protected TestSidechainRoutingComponent(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
