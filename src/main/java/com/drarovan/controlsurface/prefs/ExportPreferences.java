package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "export_preferences" section of the preferences (the export settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class ExportPreferences extends ItemDescriptor {
	public static final ExportPreferences INSTANCE = new ExportPreferences();

	private ExportPreferences() {
		// 19760 is a class id no other class uses.
		super("export_preferences", 19760);
	}
}
