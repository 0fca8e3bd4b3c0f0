package com.drarovan.flt.app.testing;

import unnamed.DrumPadContainer;

/**
 * A pad of a drum device that a test gives a chain and reaches the chain of, by its key.
 */
public class TestDrumPad extends AbstractTestObject {

    TestDrumPad(final TestDrumPads pads, final int key) {
        super(pads.getOwner());
        this.pads = pads;
        this.key = key;
    }

    /**
     * Gives the pad a chain of its own.
     */
    public void createChain() {
        this.perform(() -> ((DrumPadContainer) this.pads.getModel()).createPadChain(this.key));
    }

    /**
     * The chain of the pad, or null while it has none.
     */
    public TestNestedDeviceChain getChain() {
        return (TestNestedDeviceChain) this.getWrapper(
                () -> ((DrumPadContainer) this.pads.getModel()).getPadChain(this.key), TestNestedDeviceChain.class);
    }

    public int getKey() {
        return this.key;
    }

    private final TestDrumPads pads;
    private final int key;
}
