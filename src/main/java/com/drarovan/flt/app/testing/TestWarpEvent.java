package com.drarovan.flt.app.testing;

/**
 * Test wrapper for {@link Object}.
 */
public class TestWarpEvent extends TestModelObject {

    public TestWarpEvent(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
