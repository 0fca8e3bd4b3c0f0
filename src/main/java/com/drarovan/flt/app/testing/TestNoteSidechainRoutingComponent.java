/*
 * Wraps a note sidechain routing for tests; choosing its source is inherited from the sidechain
 * routing base class.
 */
package com.drarovan.flt.app.testing;

import unnamed.NoteSidechainRouting;

/**
 * Test wrapper for {@link NoteSidechainRouting}.
 */
public class TestNoteSidechainRoutingComponent extends TestSidechainRoutingComponent {

    public TestNoteSidechainRoutingComponent(final DrarovanStudioTest test, final NoteSidechainRouting model) {
        super(test, model);
    }
}
