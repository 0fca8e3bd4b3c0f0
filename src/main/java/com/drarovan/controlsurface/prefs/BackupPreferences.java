package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "backup_preferences" section of the preferences (the backup settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class BackupPreferences extends ItemDescriptor {
	public static final BackupPreferences INSTANCE = new BackupPreferences();

	private BackupPreferences() {
		// 19751 is a class id no other class uses.
		super("backup_preferences", 19751);
	}
}
