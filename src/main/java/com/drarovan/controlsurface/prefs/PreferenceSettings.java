package com.drarovan.controlsurface.prefs;

/**
 * The preferences the application keeps while it runs: the audio settings that the audio device
 * manager is set up with, and the state of the popup browser.
 */
public class PreferenceSettings {
	private final AudioSettings audioSettings;
	private final BrowserPreferences browser = BrowserPreferences.create();

	public PreferenceSettings(final AudioSettings audioSettings) {
		this.audioSettings = audioSettings;
	}

	public AudioSettings getAudioSettings() {
		return audioSettings;
	}

	public BrowserPreferences browser() {
		return browser;
	}
}
