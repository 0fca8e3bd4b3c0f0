/*
 * Lets a test route a track's output into an input routing, clear that route, and check whether
 * one is set.
 */
package com.drarovan.flt.app.testing;

import unnamed.OutputRouting;

/**
 * Test wrapper for {@link OutputRouting}.
 */
public class TestOutputRouting extends TestModelObject {

    public TestOutputRouting(final DrarovanStudioTest test, final OutputRouting model) {
        super(test, model);
    }

    /**
     * Routes the output into the input routing.
     */
    public void setValue(final TestInputRouting input) {
        // The model receives the input routing's underlying model object, not the test wrapper.
        this.perform(() -> ((OutputRouting) this.model).setValue(input.getModel()));
    }

    public void clear() {
        this.perform(((OutputRouting) this.model)::clear);
    }

    public boolean hasValue() {
        return this.query(((OutputRouting) this.model)::hasValue);
    }
}
