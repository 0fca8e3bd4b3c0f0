package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "crossfade_preferences" section of the preferences (the crossfade settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class CrossfadePreferences extends ItemDescriptor {
	public static final CrossfadePreferences INSTANCE = new CrossfadePreferences();

	private CrossfadePreferences() {
		// 19755 is a class id no other class uses.
		super("crossfade_preferences", 19755);
	}
}
