package com.drarovan.flt.app.testing;

/**
 * Test wrapper for {@link Object}.
 */
public class TestNoteSidechainRoutingComponent extends TestSidechainRoutingComponent {

    public TestNoteSidechainRoutingComponent(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
