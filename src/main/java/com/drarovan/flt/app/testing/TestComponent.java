package com.drarovan.flt.app.testing;

/**
 * Test wrapper for a component of a device (atoms, grids, modules).
 */
public abstract class TestComponent extends TestEngineObject {

    protected TestComponent(final DrarovanStudioTest test, final Object component) {
        super(test, component);
    }
}
