/*
 * Wraps an input routing so a test can ask, through the inherited query, whether the routing has a
 * source.
 */
package com.drarovan.flt.app.testing;

import unnamed.InputRouting;

/**
 * Test wrapper for {@link InputRouting}.
 */
public class TestInputRouting extends TestModelObject {

    public TestInputRouting(final DrarovanStudioTest test, final InputRouting model) {
        super(test, model);
    }

    public boolean hasSource() {
        return this.query(((InputRouting) this.model)::hasSource);
    }
}
