package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "sync_preferences" section of the preferences (the sync settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class SyncPreferences extends ItemDescriptor {
	public static final SyncPreferences INSTANCE = new SyncPreferences();

	private SyncPreferences() {
		// 19778 is a class id no other class uses.
		super("sync_preferences", 19778);
	}
}
