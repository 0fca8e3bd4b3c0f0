package com.drarovan.flt.app.testing;

import com.drarovan.samplefile.WarpMarker;

/**
 * Test wrapper for {@link WarpMarker}.
 */
public class TestWarpEvent extends TestModelObject {

    public TestWarpEvent(final DrarovanStudioTest test, final WarpMarker model) {
        super(test, model);
    }

    public double getSampleTime() {
        return this.query(() -> ((WarpMarker) this.model).getSampleTime());
    }

    /**
     * The beat time of the warp marker.
     */
    public double getTime() {
        return this.query(() -> ((WarpMarker) this.model).getBeatTime());
    }
}
