package com.drarovan.flt.app.testing;

/**
 * Test wrapper for a timeline of the document.
 */
public abstract class TestTimeline extends TestModelObject {

    protected TestTimeline(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
