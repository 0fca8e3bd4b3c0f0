package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.app.DrarovanStudioMain;

import java.io.File;

import unnamed.EngineSettings;

/**
 * The root object of a preferences file (".prefs"): the stored preferences, among them the audio
 * settings with the audio devices.
 */
public class Preferences extends PreferenceObject {

	/**
	 * Preferences as they are before anything is stored: the platform's default audio devices.
	 */
	public static Preferences createDefault() {
		final ResourceDocument devices = ResourceDocument.create();
		devices.ensureDefaultResources();
		return new Preferences(AudioSettings.create(devices));
	}

	private final AudioSettings audioSettings;

	protected Preferences(final AudioSettings audioSettings) {
		this.audioSettings = audioSettings;
		audioSettings.setParent(this, null);
	}

	public AudioSettings getAudioSettings() {
		return audioSettings;
	}

	/**
	 * Where the audio engine is and where it logs: the executable the setting names, and
	 * engine.log in the program's log folder.
	 */
	public EngineSettings getEngineSettings() {
		return EngineSettings.fromSystemProperties(new File(DrarovanStudioMain.getLogDirectory(), "engine.log"));
	}
}
