package com.drarovan.flt.app.testing;

import unnamed.TimeSignatureEvent;

/**
 * Test wrapper for {@link TimeSignatureEvent}.
 */
public class TestTimeSignatureEvent extends TestModelObject {

    public TestTimeSignatureEvent(final DrarovanStudioTest test, final TimeSignatureEvent model) {
        super(test, model);
    }
}
