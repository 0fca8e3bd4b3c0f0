package com.drarovan.controlsurface.prefs;

import unnamed.ResourceItem;

/**
 * The host API that tests run the engine on, offered only while the application enables it.
 */
public class TestAudioDevice extends PreferenceObject implements ResourceItem {

	public static TestAudioDevice create() {
		return new TestAudioDevice();
	}

	protected TestAudioDevice() {
	}

	public String getName() {
		return "Test";
	}
}
