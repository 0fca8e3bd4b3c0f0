package com.drarovan.flt.app.testing;

/**
 * Base of what a test makes and owns besides the wrapped model (files it saves, presets).
 */
public abstract class TestResourceBase extends AbstractTestObject {

    protected TestResourceBase(final DrarovanStudioTest test) {
        super(test);
    }
}
