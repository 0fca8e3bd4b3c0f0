package com.drarovan.flt.app.testing;

/**
 * Test wrapper for {@link Object}.
 */
public class TestParallelEffectChainContainer extends TestComponent {

    public TestParallelEffectChainContainer(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

}
