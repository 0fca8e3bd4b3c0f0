package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "import_preferences" section of the preferences (the import settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class ImportPreferences extends ItemDescriptor {
	public static final ImportPreferences INSTANCE = new ImportPreferences();

	private ImportPreferences() {
		// 19763 is a class id no other class uses.
		super("import_preferences", 19763);
	}
}
