package com.drarovan.controlsurface.prefs;

/**
 * The engine audio ports of an audio device of the preferences, made for the device's identifier
 * and label.
 */
public class PrefsPortContainer extends EnginePortContainer {

	public static PrefsPortContainer create(final String identifier, final String label) {
		final PrefsPortContainer container = new PrefsPortContainer();
		container.setup(identifier, label);
		return container;
	}

	protected PrefsPortContainer() {
	}
}
