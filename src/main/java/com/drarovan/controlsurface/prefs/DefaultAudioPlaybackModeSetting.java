/*
 * Single shared setting stored under the key default_audio_playback_mode, whose options are the
 * AudioPlaybackMode values.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ActionBinding;
import unnamed.BaseSetting;

public class DefaultAudioPlaybackModeSetting extends BaseSetting {
    public static final DefaultAudioPlaybackModeSetting INSTANCE;
    static {
        INSTANCE = new DefaultAudioPlaybackModeSetting();
    }

    private DefaultAudioPlaybackModeSetting() {
        super("default_audio_playback_mode", 1055);
    }

    public AudioPlaybackMode[] getValues() {
        return AudioPlaybackMode.values();
    }

    /**
     * The option selected in the binding applies itself through applyPlaybackMode.
     */
    @Override
    protected void writeValue(final ActionBinding outputStream) {
        ((AudioPlaybackMode) outputStream.getSelectedOption()).applyPlaybackMode(outputStream);
    }

    @Override
    public com.drarovan.ramona.core.NamedBinding[] getOptions() {
        return this.getValues();
    }
}
