package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "file_browser_preferences" section of the preferences (the file browser settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class FileBrowserPreferences extends ItemDescriptor {
	public static final FileBrowserPreferences INSTANCE = new FileBrowserPreferences();

	private FileBrowserPreferences() {
		// 19762 is a class id no other class uses.
		super("file_browser_preferences", 19762);
	}
}
