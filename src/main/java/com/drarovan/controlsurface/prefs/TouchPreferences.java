package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "touch_preferences" section of the preferences (the touch settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class TouchPreferences extends ItemDescriptor {
	public static final TouchPreferences INSTANCE = new TouchPreferences();

	private TouchPreferences() {
		// 19780 is a class id no other class uses.
		super("touch_preferences", 19780);
	}
}
