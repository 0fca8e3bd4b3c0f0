package com.drarovan.flt.app.testing;

import unnamed.Clip3;
import unnamed.ClipMarker;

/**
 * Test wrapper for a clip event that holds notes.
 */
public abstract class TestNoteClipEvent extends TestEnduringEvent {

    protected TestNoteClipEvent(final DrarovanStudioTest test, final Object model) {
        super(test, model);
    }

    /**
     * Launches the clip, quantized or not, in the alternate launch mode or not.
     */
    public void launch(final boolean quantized, final boolean alternate) {
        this.perform(() -> ((Clip3) this.model).launch(quantized, alternate));
    }

    /**
     * The wrapper class for a clip: an audio clip's or a note clip's.
     */
    static Class<? extends TestNoteClipEvent> wrapperTypeOf(final Object clip) {
        return clip instanceof ClipMarker ? TestAudioNoteClipEvent.class : TestInstrumentNoteClipEvent.class;
    }
}
