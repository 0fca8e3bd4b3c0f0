package com.drarovan.flt.app.testing;

import unnamed.AudioNode;

/**
 * Test wrapper for {@link AudioNode}.
 */
public class TestPolyphonicNoteVoiceAtom extends TestAtom {

    public TestPolyphonicNoteVoiceAtom(final DrarovanStudioTest test, final AudioNode model) {
        super(test, model);
    }

}
