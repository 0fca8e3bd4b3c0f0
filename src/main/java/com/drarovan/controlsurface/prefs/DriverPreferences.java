package com.drarovan.controlsurface.prefs;

/**
 * The preferences of an audio driver as its view edits them: the device the driver runs.
 */
public interface DriverPreferences {
	/**
	 * The name of the device, as the engine knows it.
	 */
	String getName();
}
