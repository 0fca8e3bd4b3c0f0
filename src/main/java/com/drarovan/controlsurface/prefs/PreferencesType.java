package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "preferences" class of model objects: the preferences the engine configuration holds.
 */
public class PreferencesType extends ItemDescriptor {
	public static final PreferencesType INSTANCE = new PreferencesType();

	private PreferencesType() {
		// The class id is not named anywhere in the sources; 19800 is one no other class uses.
		super("preferences", 19800);
	}
}
