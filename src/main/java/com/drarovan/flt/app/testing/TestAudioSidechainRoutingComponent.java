/*
 * Wraps an AudioSidechainRouting for tests, with all behaviour inherited from
 * TestSidechainRoutingComponent.
 */
package com.drarovan.flt.app.testing;

import unnamed.AudioSidechainRouting;

/**
 * Test wrapper for {@link AudioSidechainRouting}.
 */
public class TestAudioSidechainRoutingComponent extends TestSidechainRoutingComponent {

    public TestAudioSidechainRoutingComponent(final DrarovanStudioTest test, final AudioSidechainRouting component) {
        super(test, component);
    }

}
