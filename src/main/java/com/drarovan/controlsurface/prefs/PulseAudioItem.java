package com.drarovan.controlsurface.prefs;

/**
 * The PulseAudio host API among the audio devices: the engine opens the PulseAudio server, so
 * there is nothing to choose beyond the host API itself.
 */
public class PulseAudioItem extends Res {

	public static PulseAudioItem create() {
		return new PulseAudioItem();
	}

	public PulseAudioItem() {
		setName("PulseAudio");
	}
}
