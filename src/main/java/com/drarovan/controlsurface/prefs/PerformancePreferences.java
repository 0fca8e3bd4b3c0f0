package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "performance_preferences" section of the preferences (the performance settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class PerformancePreferences extends ItemDescriptor {
	public static final PerformancePreferences INSTANCE = new PerformancePreferences();

	private PerformancePreferences() {
		// The class id is not named anywhere in the sources; 19770 is one no other class uses.
		super("performance_preferences", 19770);
	}
}
