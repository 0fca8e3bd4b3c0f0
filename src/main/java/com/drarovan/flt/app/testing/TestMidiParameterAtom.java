package com.drarovan.flt.app.testing;

import unnamed.AudioNode;

/**
 * Test wrapper for {@link AudioNode}.
 */
public class TestMidiParameterAtom extends TestAtom {

    public TestMidiParameterAtom(final DrarovanStudioTest test, final AudioNode model) {
        super(test, model);
    }
}
