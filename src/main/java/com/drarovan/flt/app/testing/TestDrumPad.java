package com.drarovan.flt.app.testing;

/**
 * Test wrapper for {@link Object}.
 */
public class TestDrumPad extends TestModelObject {

    public TestDrumPad(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
