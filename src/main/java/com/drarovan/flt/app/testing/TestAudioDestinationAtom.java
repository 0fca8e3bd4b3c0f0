/*
 * Wraps an audio destination atom. It reports through query whether a destination is set, meaning
 * getDestination returns non-null.
 */
package com.drarovan.flt.app.testing;

/**
 * Test wrapper for audio destinations.
 */
public class TestAudioDestinationAtom extends TestAtom {
    public TestAudioDestinationAtom(final DrarovanStudioTest test, final com.drarovan.flt.document.core.master.device.AudioDestinationAtom component) {
        super(test, component);
    }

    public boolean hasDestination() {
        return this.query(()->((com.drarovan.flt.document.core.master.device.AudioDestinationAtom)this.model).getDestination() != null);
    }
}
