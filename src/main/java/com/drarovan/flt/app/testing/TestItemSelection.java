package com.drarovan.flt.app.testing;

import unnamed.ItemSelection;

/**
 * Test wrapper for {@link ItemSelection}.
 */
public class TestItemSelection extends TestModelObject {

    public TestItemSelection(final DrarovanStudioTest test, final ItemSelection model) {
        super(test, model);
    }
}
