package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "experimental_preferences" section of the preferences (the experimental settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class ExperimentalPreferences extends ItemDescriptor {
	public static final ExperimentalPreferences INSTANCE = new ExperimentalPreferences();

	private ExperimentalPreferences() {
		// 19759 is a class id no other class uses.
		super("experimental_preferences", 19759);
	}
}
