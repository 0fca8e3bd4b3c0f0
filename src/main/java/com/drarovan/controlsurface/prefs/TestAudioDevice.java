package com.drarovan.controlsurface.prefs;

/**
 * The host API that tests run the engine on, offered only while the application enables it.
 */
public class TestAudioDevice extends Res {

	public static TestAudioDevice create() {
		return new TestAudioDevice();
	}

	protected TestAudioDevice() {
		setName("Test");
	}
}
