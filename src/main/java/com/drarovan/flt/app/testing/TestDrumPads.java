package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.NestedDeviceChain;

import unnamed.DrumPadContainer;

/**
 * Test wrapper for {@link DrumPadContainer}: the drum pads of a device, each with a chain of its
 * own once one is created.
 */
public class TestDrumPads extends TestComponent {

    public TestDrumPads(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

    /**
     * The number of pads that hold a device: a pad whose chain is still empty does not count.
     */
    public int getPadCount() {
        return this.query(() -> (int) ((DrumPadContainer) this.model).getChains().stream()
                .filter(chain -> chain instanceof NestedDeviceChain
                        && !((NestedDeviceChain) chain).getDeviceChain().isEmpty())
                .count());
    }

    /**
     * The pad with the key (a note number).
     */
    public TestDrumPad getPad(final int key) {
        return new TestDrumPad(this, key);
    }
}
