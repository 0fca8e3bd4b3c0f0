package com.drarovan.flt.app.testing;

import unnamed.MatrixSlot;

/**
 * Test wrapper for {@link MatrixSlot}.
 */
public class TestMatrixSlot extends TestModelObject {

    public TestMatrixSlot(final DrarovanStudioTest test, final MatrixSlot model) {
        super(test, model);
    }
}
