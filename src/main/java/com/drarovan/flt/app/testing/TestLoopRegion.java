package com.drarovan.flt.app.testing;

import unnamed.LoopRegion;

/**
 * Test wrapper for {@link LoopRegion}.
 */
public class TestLoopRegion extends TestModelObject {

    public TestLoopRegion(final DrarovanStudioTest test, final LoopRegion model) {
        super(test, model);
    }
}
