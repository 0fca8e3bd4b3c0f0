package com.drarovan.controlsurface.prefs;

import unnamed.ResourceItem;

/**
 * The Core Audio host API among the audio devices (on the Mac): its input and output devices are
 * chosen separately among those the engine lists.
 */
public class CoreAudioHost extends SeparatedAudioHostResource implements ResourceItem {

	public static CoreAudioHost create() {
		return new CoreAudioHost();
	}

	protected CoreAudioHost() {
	}
}
