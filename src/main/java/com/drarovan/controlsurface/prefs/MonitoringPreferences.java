package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "monitoring_preferences" section of the preferences (the monitoring settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class MonitoringPreferences extends ItemDescriptor {
	public static final MonitoringPreferences INSTANCE = new MonitoringPreferences();

	private MonitoringPreferences() {
		// The class id is not named anywhere in the sources; 19767 is one no other class uses.
		super("monitoring_preferences", 19767);
	}
}
