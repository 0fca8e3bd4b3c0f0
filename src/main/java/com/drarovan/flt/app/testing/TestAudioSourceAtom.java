/*
 * Wraps an AudioSourceAtom as a test atom, adding nothing to TestAtom.
 */
package com.drarovan.flt.app.testing;

import com.drarovan.flt.document.core.master.device.AudioSourceAtom;

public class TestAudioSourceAtom extends TestAtom {

    public TestAudioSourceAtom(final DrarovanStudioTest test, final AudioSourceAtom component) {
        super(test, component);
    }
}
