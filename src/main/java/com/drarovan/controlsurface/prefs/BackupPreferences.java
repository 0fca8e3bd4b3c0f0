package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "backup_preferences" section of the preferences (the backup settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class BackupPreferences extends ItemDescriptor {
	public static final BackupPreferences INSTANCE = new BackupPreferences();

	private BackupPreferences() {
		// The class id is not named anywhere in the sources; 19751 is one no other class uses.
		super("backup_preferences", 19751);
	}
}
