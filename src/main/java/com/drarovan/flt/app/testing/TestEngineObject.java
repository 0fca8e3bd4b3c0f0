package com.drarovan.flt.app.testing;

/**
 * Test wrapper for a model object that has a counterpart in the audio engine.
 */
public abstract class TestEngineObject extends TestModelObject {

    protected TestEngineObject(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
