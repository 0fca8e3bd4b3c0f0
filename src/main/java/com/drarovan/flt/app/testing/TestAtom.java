package com.drarovan.flt.app.testing;

import unnamed.AudioNode;

/**
 * Test wrapper for {@link AudioNode}.
 */
public abstract class TestAtom extends TestComponent {

    /**
     * Base for wrappers of audio nodes.
     */
    protected TestAtom(final DrarovanStudioTest test, final AudioNode component) {
        super(test, component);
    }

}
