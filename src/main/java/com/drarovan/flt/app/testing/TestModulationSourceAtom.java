package com.drarovan.flt.app.testing;

import unnamed.AudioNode;

/**
 * Test wrapper for {@link AudioNode}.
 */
public class TestModulationSourceAtom extends TestAtom {

    public TestModulationSourceAtom(final DrarovanStudioTest test, final AudioNode model) {
        super(test, model);
    }
}
