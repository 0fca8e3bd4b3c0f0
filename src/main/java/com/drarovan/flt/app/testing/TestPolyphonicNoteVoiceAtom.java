package com.drarovan.flt.app.testing;

import unnamed.PolyphonicNoteVoicePresetData;
import unnamed.VoiceMode;

/**
 * Test wrapper for {@link PolyphonicNoteVoicePresetData}: the voice settings of a polyphonic
 * device.
 */
public class TestPolyphonicNoteVoiceAtom extends TestAtom {

    public TestPolyphonicNoteVoiceAtom(final DrarovanStudioTest test, final PolyphonicNoteVoicePresetData model) {
        super(test, model);
    }

    /**
     * True mono plays one voice; alternating voices lets the voices take turns (alternating mono
     * with one voice).
     */
    public void setVoiceMode(final VoiceMode voiceMode) {
        this.perform(() -> ((PolyphonicNoteVoicePresetData) this.model)
                .setAlternateMonoVoices(voiceMode == VoiceMode.ALTERNATING_VOICES));
    }

    /**
     * The number of voices the user asks for.
     */
    public void setVoiceCount(final int voiceCount) {
        this.perform(() -> ((PolyphonicNoteVoicePresetData) this.model).setUserRequestedVoices(voiceCount));
    }
}
