package com.drarovan.flt.app.testing;

/**
 * Test wrapper for an input bus that a source (audio or notes) comes in through.
 */
public abstract class TestSourceIoBus extends TestEngineObject {

    protected TestSourceIoBus(final DrarovanStudioTest test, final Object bus) {
        super(test, bus);
    }
}
