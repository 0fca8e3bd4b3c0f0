/*
 * Wraps an AudioCompRegion for tests, with all behaviour inherited from TestEnduringEvent.
 */
package com.drarovan.flt.app.testing;

import unnamed.AudioCompRegion;

/**
 * Test wrapper for {@link AudioCompRegion}
 */
public class TestAudioCompRegion extends TestEnduringEvent {

    public TestAudioCompRegion(final DrarovanStudioTest test, final AudioCompRegion compRegion) {
        super(test, compRegion);
    }

}
