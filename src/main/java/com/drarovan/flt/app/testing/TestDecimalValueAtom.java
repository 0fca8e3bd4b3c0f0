package com.drarovan.flt.app.testing;

import unnamed.DecimalValueAtom;

/**
 * Test wrapper for {@link DecimalValueAtom}.
 */
public class TestDecimalValueAtom extends TestAtom {

    public TestDecimalValueAtom(final DrarovanStudioTest test, final DecimalValueAtom model) {
        super(test, model);
    }
}
