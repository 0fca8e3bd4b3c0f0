package com.drarovan.flt.app.testing;

import unnamed.AudioNode;

/**
 * Test wrapper for {@link AudioNode}.
 */
public class TestTimeSignatureValueAtom extends TestAtom {

    public TestTimeSignatureValueAtom(final DrarovanStudioTest test, final AudioNode model) {
        super(test, model);
    }
}
