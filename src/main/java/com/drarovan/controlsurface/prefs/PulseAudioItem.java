package com.drarovan.controlsurface.prefs;

import unnamed.ResourceItem;

/**
 * The PulseAudio host API among the audio devices: the engine opens the PulseAudio server, so
 * there is nothing to choose beyond the host API itself.
 */
public class PulseAudioItem extends PreferenceObject implements ResourceItem {

	public static PulseAudioItem create() {
		return new PulseAudioItem();
	}

	public PulseAudioItem() {
	}

	public String getName() {
		return "PulseAudio";
	}
}
