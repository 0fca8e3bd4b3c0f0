package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "phi_incoming" section of the preferences. The preferences module adds it and takes it
 * through its load, resolve and activate passes. The sources name nothing else of it.
 */
public class PhiIncoming extends ItemDescriptor {
	public static final PhiIncoming INSTANCE = new PhiIncoming();

	private PhiIncoming() {
		// The class id is not named anywhere in the sources; 19790 is one no other class uses.
		super("phi_incoming", 19790);
	}

	/**
	 * Lets a subtype give its own name and id; ContentBrowserPreferences describes its section so.
	 */
	protected PhiIncoming(final String name, final int id) {
		super(name, id);
	}
}
