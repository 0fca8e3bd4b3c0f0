package com.drarovan.flt.app.testing;

import unnamed.SidechainRouting;

/**
 * The source of a sidechain routing component that a test sets: a device, or the output of a
 * track.
 */
public class TestSidechainSource extends AbstractTestObject {

    TestSidechainSource(final TestSidechainRoutingComponent routing) {
        super(routing.getOwner());
        this.routing = routing;
    }

    /**
     * Routes the sidechain from the device or track output that the wrapper stands for.
     */
    public void setSource(final TestModelObject source) {
        this.perform(() -> ((SidechainRouting) this.routing.getModel()).setSidechainSource(source.getModel()));
    }

    /**
     * Routes the sidechain from the device.
     */
    public void setDevice(final TestDevice device) {
        setSource(device);
    }

    /**
     * What the sidechain comes from, or null while it takes nothing.
     */
    public Object getSource() {
        return this.query(() -> ((SidechainRouting) this.routing.getModel()).getSidechainSource());
    }

    private final TestSidechainRoutingComponent routing;
}
