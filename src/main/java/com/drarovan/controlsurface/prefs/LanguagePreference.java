package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "language_preference" section of the preferences (the language setting). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class LanguagePreference extends ItemDescriptor {
	public static final LanguagePreference INSTANCE = new LanguagePreference();

	private LanguagePreference() {
		// 19764 is a class id no other class uses.
		super("language_preference", 19764);
	}
}
