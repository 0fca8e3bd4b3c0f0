package com.drarovan.controlsurface.prefs;

/**
 * The audio part of the stored settings that the audio device manager is set up with: the audio
 * devices (the host API resources, with the one chosen and its output and input devices), and
 * whether they were changed since the engine last took them.
 */
public class AudioSettings extends PreferenceObject {

	public static AudioSettings create(final ResourceDocument devices) {
		final AudioSettings settings = new AudioSettings();
		settings.devices = devices;
		return settings;
	}

	private ResourceDocument devices;
	private boolean modified;

	protected AudioSettings() {
	}

	public ResourceDocument getDevices() {
		return devices;
	}

	public boolean isModified() {
		return modified;
	}

	public void setModified(final boolean modified) {
		this.modified = modified;
	}
}
