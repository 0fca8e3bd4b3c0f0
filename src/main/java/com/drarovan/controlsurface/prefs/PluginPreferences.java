package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "plugin_preferences" section of the preferences (the plug-in settings). The engine preferences module
 * adds it and takes it through its register, migrate and load passes.
 */
public class PluginPreferences extends ItemDescriptor {
	public static final PluginPreferences INSTANCE = new PluginPreferences();

	private PluginPreferences() {
		// The class id is not named anywhere in the sources; 19803 is one no other class uses.
		super("plugin_preferences", 19803);
	}
}
