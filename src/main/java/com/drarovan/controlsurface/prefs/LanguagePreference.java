package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "language_preference" section of the preferences (the language setting). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class LanguagePreference extends ItemDescriptor {
	public static final LanguagePreference INSTANCE = new LanguagePreference();

	private LanguagePreference() {
		// The class id is not named anywhere in the sources; 19764 is one no other class uses.
		super("language_preference", 19764);
	}
}
