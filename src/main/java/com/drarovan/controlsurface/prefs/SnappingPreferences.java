package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "snapping_preferences" section of the preferences (the snapping settings). The engine preferences module
 * adds it and takes it through its register, migrate and load passes.
 */
public class SnappingPreferences extends ItemDescriptor {
	public static final SnappingPreferences INSTANCE = new SnappingPreferences();

	private SnappingPreferences() {
		// 19804 is a class id no other class uses.
		super("snapping_preferences", 19804);
	}
}
