package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "mixer_preferences" section of the preferences (the mixer settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class MixerPreferences extends ItemDescriptor {
	public static final MixerPreferences INSTANCE = new MixerPreferences();

	private MixerPreferences() {
		// 19766 is a class id no other class uses.
		super("mixer_preferences", 19766);
	}
}
