package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "plugin_preferences" section of the preferences (the plug-in settings). The engine preferences module
 * adds it and takes it through its register, migrate and load passes.
 */
public class PluginPreferences extends ItemDescriptor {
	public static final PluginPreferences INSTANCE = new PluginPreferences();

	private PluginPreferences() {
		// 19803 is a class id no other class uses.
		super("plugin_preferences", 19803);
	}
}
