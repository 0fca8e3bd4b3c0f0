package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "update_preferences" section of the preferences (the update settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class UpdatePreferences extends ItemDescriptor {
	public static final UpdatePreferences INSTANCE = new UpdatePreferences();

	private UpdatePreferences() {
		// 19781 is a class id no other class uses.
		super("update_preferences", 19781);
	}
}
