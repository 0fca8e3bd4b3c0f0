package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "sample_preferences" section of the preferences (the sample settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class SamplePreferences extends ItemDescriptor {
	public static final SamplePreferences INSTANCE = new SamplePreferences();

	private SamplePreferences() {
		// 19774 is a class id no other class uses.
		super("sample_preferences", 19774);
	}
}
