package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "cache_preferences" section of the preferences (the cache settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class CachePreferences extends ItemDescriptor {
	public static final CachePreferences INSTANCE = new CachePreferences();

	private CachePreferences() {
		// 19753 is a class id no other class uses.
		super("cache_preferences", 19753);
	}
}
