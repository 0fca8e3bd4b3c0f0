package com.drarovan.flt.app.testing;

import unnamed.Transport;

/**
 * Test wrapper for {@link Transport}.
 */
public class TestTransport extends TestModelObject {

    public TestTransport(final DrarovanStudioTest test, final Transport model) {
        super(test, model);
    }
}
