package com.drarovan.flt.app.testing;

/**
 * Test wrapper for the audio output of a track: what a sidechain takes as its source when it
 * listens to that track.
 */
public class TestTrackOutput extends TestModelObject {

    public TestTrackOutput(final DrarovanStudioTest test, final Object output) {
        super(test, output);
    }
}
