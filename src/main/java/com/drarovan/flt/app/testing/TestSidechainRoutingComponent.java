package com.drarovan.flt.app.testing;

/**
 * Test wrapper for a component that routes a sidechain signal into a device.
 */
public abstract class TestSidechainRoutingComponent extends TestComponent {

    protected TestSidechainRoutingComponent(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

    /**
     * The choice of what the sidechain comes from: a device, or the output of a track.
     */
    public TestSidechainSource getTrack() {
        return new TestSidechainSource(this);
    }

    /**
     * The choice of what the sidechain comes from, as {@link #getTrack()}.
     */
    public TestSidechainSource getSidechainSource() {
        return new TestSidechainSource(this);
    }
}
