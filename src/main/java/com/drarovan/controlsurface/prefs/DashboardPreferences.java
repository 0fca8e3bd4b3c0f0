package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "dashboard_preferences" section of the preferences (the dashboard settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class DashboardPreferences extends ItemDescriptor {
	public static final DashboardPreferences INSTANCE = new DashboardPreferences();

	private DashboardPreferences() {
		// 19756 is a class id no other class uses.
		super("dashboard_preferences", 19756);
	}
}
