package com.drarovan.flt.app.testing;

import unnamed.LoopRegion;

/**
 * Test wrapper for {@link LoopRegion}.
 */
public class TestLoopRegion extends TestModelObject {

    public TestLoopRegion(final DrarovanStudioTest test, final LoopRegion model) {
        super(test, model);
    }

    public double getStart() {
        return this.query(() -> ((LoopRegion) this.model).getStart());
    }

    /**
     * From the start of the loop to its end.
     */
    public double getLength() {
        return this.query(() -> ((LoopRegion) this.model).getEnd() - ((LoopRegion) this.model).getStart());
    }
}
