/*
 * Wraps a source selector for tests; it adds no calls beyond those of its base class.
 */
package com.drarovan.flt.app.testing;

import unnamed.SourceSelector;

/**
 * Test wrapper for {@link SourceSelector}.
 */
public class TestSourceSelector extends TestModelObject {

    public TestSourceSelector(final DrarovanStudioTest test, final SourceSelector model) {
        super(test, model);
    }
}
