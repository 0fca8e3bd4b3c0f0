package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.DeviceMixer;

/**
 * A send of a chain's mixer, by its index, whose amount a test reads and sets.
 */
public class TestMixerSend extends AbstractTestObject {

    TestMixerSend(final TestDeviceChainMixerModule mixer, final int index) {
        super(mixer.getOwner());
        this.mixer = mixer;
        this.index = index;
    }

    public TestDecimalValueAtom getAmount() {
        return (TestDecimalValueAtom) this.getWrapper(
                () -> ((DeviceMixer) this.mixer.getModel()).getSendAmount(this.index), TestDecimalValueAtom.class);
    }

    public int getIndex() {
        return this.index;
    }

    private final TestDeviceChainMixerModule mixer;
    private final int index;
}
