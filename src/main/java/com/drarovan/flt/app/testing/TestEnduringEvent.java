package com.drarovan.flt.app.testing;

/**
 * Test wrapper for an event that has a time and a duration.
 */
public abstract class TestEnduringEvent extends TestModelObject {

    protected TestEnduringEvent(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
