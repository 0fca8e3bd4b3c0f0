package com.drarovan.flt.app.testing;

/**
 * Test wrapper for an atom of a device: a value, a source or a destination that the engine has
 * a counterpart of.
 */
public abstract class TestAtom extends TestComponent {

    /**
     * Base for wrappers of atoms.
     */
    protected TestAtom(final DrarovanStudioTest test, final Object component) {
        super(test, component);
    }

}
