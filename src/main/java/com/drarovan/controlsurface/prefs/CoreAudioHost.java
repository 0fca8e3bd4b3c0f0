package com.drarovan.controlsurface.prefs;

/**
 * The Core Audio host API among the audio devices (on the Mac): its input and output devices are
 * chosen separately among those the engine lists.
 */
public class CoreAudioHost extends SeparatedAudioHostResource {

	public static CoreAudioHost create() {
		return new CoreAudioHost();
	}

	protected CoreAudioHost() {
		setName("Core Audio");
	}
}
