package com.drarovan.flt.app.testing;

/**
 * Test wrapper for {@link Object}.
 */
public class TestDrumPads extends TestComponent {

    public TestDrumPads(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
