package com.drarovan.controlsurface.prefs;

/**
 * The audio devices chosen: the driver (host API) they belong to, the output device and the input
 * device; the input device is null when none is used.
 */
public class DeviceSelection {
	private final String driver;
	private final AudioOutputPrefs outputDevice;
	private final AudioOutputPrefs inputDevice;

	public DeviceSelection(final String driver, final AudioOutputPrefs outputDevice, final AudioOutputPrefs inputDevice) {
		this.driver = driver;
		this.outputDevice = outputDevice;
		this.inputDevice = inputDevice;
	}

	public String getDriver() {
		return driver;
	}

	public AudioOutputPrefs getOutputDevice() {
		return outputDevice;
	}

	public AudioOutputPrefs getInputDevice() {
		return inputDevice;
	}
}
