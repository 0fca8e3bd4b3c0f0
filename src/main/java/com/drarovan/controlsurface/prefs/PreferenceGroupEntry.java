package com.drarovan.controlsurface.prefs;

/**
 * A port as the engine reports it for a node of a client: the port's name (its key), the name
 * the application shows for it (its label), and whether it is the node's main port.
 */
public class PreferenceGroupEntry extends PreferenceEntry {
	private final boolean main;

	public PreferenceGroupEntry(final String name, final String applicationName, final boolean main) {
		initFrom(applicationName, name, "");
		finishCreation();
		this.main = main;
	}

	public boolean isMain() {
		return main;
	}
}
