package com.drarovan.controlsurface.prefs;

import unnamed.ResourceItem;

/**
 * The host API the audio devices fall back on when no other can be used: the engine then runs
 * without an audio device, at the default rate and block size.
 */
public class FallbackAudioDevice extends PreferenceObject implements ResourceItem {

	public static FallbackAudioDevice createDefault() {
		return new FallbackAudioDevice();
	}

	protected FallbackAudioDevice() {
	}

	public String getName() {
		return "No Audio";
	}
}
