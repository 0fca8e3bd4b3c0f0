package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "snapping_preferences" section of the preferences (the snapping settings). The engine preferences module
 * adds it and takes it through its register, migrate and load passes.
 */
public class SnappingPreferences extends ItemDescriptor {
	public static final SnappingPreferences INSTANCE = new SnappingPreferences();

	private SnappingPreferences() {
		// The class id is not named anywhere in the sources; 19804 is one no other class uses.
		super("snapping_preferences", 19804);
	}
}
