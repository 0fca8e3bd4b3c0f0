package com.drarovan.controlsurface.prefs;

/**
 * The audio part of the stored settings that the audio device manager is set up with: the audio
 * devices (the host API resources, with the one chosen and its output and input devices), and
 * whether they were changed since the engine last took them. While the settings are active, a
 * change is applied by sending the settings to the engine; when the engine cannot take them, the
 * caller restarts it.
 */
public class AudioSettings extends PreferenceObject {

	public static AudioSettings create(final ResourceDocument devices) {
		final AudioSettings settings = new AudioSettings();
		settings.devices = devices;
		devices.setParent(settings, null);
		return settings;
	}

	private ResourceDocument devices;
	private boolean modified;
	private boolean active;
	private boolean dirty;
	private boolean applied = true;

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

	public boolean isActive() {
		return active;
	}

	public void setActive(final boolean active) {
		this.active = active;
	}

	@Override
	public void setDirty(final boolean dirty) {
		super.setDirty(dirty);
		this.dirty = dirty;
		if (dirty) {
			modified = true;
		}
	}

	/**
	 * Sends changed settings to the engine: the chosen host API by its name, its output and input
	 * devices, and the output device's sample rate and block size (0 where none is chosen). They
	 * count as applied only when an engine connection took them.
	 */
	public void apply() {
		if (!dirty) {
			return;
		}
		final EngineProtocol protocol = EngineProtocol.getInstance();
		applied = protocol.isAttached();
		final DeviceSelection selection = devices.getSelection();
		final AudioOutputPrefs output = selection != null ? selection.getOutputDevice() : null;
		protocol.send("apply_audio_settings", selection != null ? selection.getDriver() : null, output,
			selection != null ? selection.getInputDevice() : null,
			output != null ? (int) Math.round(output.getSampleRate()) : 0, output != null ? output.getBufferSize() : 0);
		setDirty(false);
	}

	public boolean isApplied() {
		return applied;
	}
}
