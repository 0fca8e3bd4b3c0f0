package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "user_interface_preferences" section of the preferences (the user interface settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class UserInterfacePreferences extends ItemDescriptor {
	public static final UserInterfacePreferences INSTANCE = new UserInterfacePreferences();

	private UserInterfacePreferences() {
		// 19782 is a class id no other class uses.
		super("user_interface_preferences", 19782);
	}
}
