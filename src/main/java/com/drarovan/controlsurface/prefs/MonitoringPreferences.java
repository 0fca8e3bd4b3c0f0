package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "monitoring_preferences" section of the preferences (the monitoring settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class MonitoringPreferences extends ItemDescriptor {
	public static final MonitoringPreferences INSTANCE = new MonitoringPreferences();

	private MonitoringPreferences() {
		// 19767 is a class id no other class uses.
		super("monitoring_preferences", 19767);
	}
}
