package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "library_preferences" section of the preferences (the library settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class LibraryPreferences extends ItemDescriptor {
	public static final LibraryPreferences INSTANCE = new LibraryPreferences();

	private LibraryPreferences() {
		// 19765 is a class id no other class uses.
		super("library_preferences", 19765);
	}
}
