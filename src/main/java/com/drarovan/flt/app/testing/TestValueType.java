package com.drarovan.flt.app.testing;

/**
 * Test wrapper for the value type of an automation lane.
 */
public abstract class TestValueType extends TestModelObject {

    protected TestValueType(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
