package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "stretch_preferences" section of the preferences (the stretch settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class StretchPreferences extends ItemDescriptor {
	public static final StretchPreferences INSTANCE = new StretchPreferences();

	private StretchPreferences() {
		// 19777 is a class id no other class uses.
		super("stretch_preferences", 19777);
	}
}
