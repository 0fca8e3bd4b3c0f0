package com.drarovan.controlsurface.prefs;

import com.drarovan.flt.app.AppSettings;
import com.drarovan.flt.app.DrarovanStudioMain;

import java.io.File;

import unnamed.EngineSettings;
import unnamed.ObservableHolder;

/**
 * The root object of a preferences file (".prefs"): the stored preferences, among them the audio
 * settings with the audio devices.
 */
public class Preferences extends PreferenceObject implements AppSettings {

	/**
	 * Preferences as they are before anything is stored: the platform's default audio devices.
	 */
	public static Preferences createDefault() {
		final ResourceDocument devices = ResourceDocument.create();
		devices.ensureDefaultResources();
		return new Preferences(AudioSettings.create(devices));
	}

	private final AudioSettings audioSettings;
	private final ObservableHolder activationSetting = new ObservableHolder();
	private final DisplaySettings display = new DisplaySettings();
	private File packagesHome;

	protected Preferences(final AudioSettings audioSettings) {
		this.audioSettings = audioSettings;
		audioSettings.setParent(this, null);
	}

	public AudioSettings getAudioSettings() {
		return audioSettings;
	}

	@Override
	public ObservableHolder getActivationSetting() {
		return activationSetting;
	}

	@Override
	public DisplaySettings getDisplay() {
		return display;
	}

	/**
	 * The folder that holds the folder of installed packages, where the user moved them; null
	 * for the default one.
	 */
	public File getPackagesHome() {
		return packagesHome;
	}

	public void setPackagesHome(final File packagesHome) {
		this.packagesHome = packagesHome;
	}

	/**
	 * Where the audio engine is and where it logs: the executable the setting names, and
	 * engine.log in the program's log folder.
	 */
	public EngineSettings getEngineSettings() {
		return EngineSettings.fromSystemProperties(new File(DrarovanStudioMain.getLogDirectory(), "engine.log"));
	}
}
