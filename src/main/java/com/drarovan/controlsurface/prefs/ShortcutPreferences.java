package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "shortcut_preferences" section of the preferences (the shortcut settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class ShortcutPreferences extends ItemDescriptor {
	public static final ShortcutPreferences INSTANCE = new ShortcutPreferences();

	private ShortcutPreferences() {
		// 19776 is a class id no other class uses.
		super("shortcut_preferences", 19776);
	}
}
