package com.drarovan.flt.app.testing;

/**
 * Test wrapper for {@link Object}.
 */
public class TestModule extends TestComponent {

    public TestModule(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
