package com.drarovan.flt.app.testing;

/**
 * Test wrapper for {@link Object}.
 */
public class TestTimeSignatureTimeline extends TestTimeline {

    public TestTimeSignatureTimeline(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }
}
