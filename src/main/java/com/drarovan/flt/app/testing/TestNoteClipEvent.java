package com.drarovan.flt.app.testing;

import unnamed.ClipMarker;

/**
 * Test wrapper for a clip event that holds notes.
 */
public abstract class TestNoteClipEvent extends TestEnduringEvent {

    protected TestNoteClipEvent(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

    /**
     * The wrapper class for a clip: an audio clip's or a note clip's.
     */
    static Class<? extends TestNoteClipEvent> wrapperTypeOf(final Object clip) {
        return clip instanceof ClipMarker ? TestAudioNoteClipEvent.class : TestInstrumentNoteClipEvent.class;
    }
}
