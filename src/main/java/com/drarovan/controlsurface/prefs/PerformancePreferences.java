package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "performance_preferences" section of the preferences (the performance settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class PerformancePreferences extends ItemDescriptor {
	public static final PerformancePreferences INSTANCE = new PerformancePreferences();

	private PerformancePreferences() {
		// 19770 is a class id no other class uses.
		super("performance_preferences", 19770);
	}
}
