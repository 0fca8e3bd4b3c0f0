package com.drarovan.controlsurface.prefs;

/**
 * The host API the audio devices fall back on when no other can be used: the engine then runs
 * without an audio device, at the default rate and block size.
 */
public class FallbackAudioDevice extends Res {

	public static FallbackAudioDevice createDefault() {
		return new FallbackAudioDevice();
	}

	protected FallbackAudioDevice() {
		setName("No Audio");
	}
}
