package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "plugin_sandbox_preferences" section of the preferences (the plugin sandbox settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class PluginSandboxPreferences extends ItemDescriptor {
	public static final PluginSandboxPreferences INSTANCE = new PluginSandboxPreferences();

	private PluginSandboxPreferences() {
		// 19771 is a class id no other class uses.
		super("plugin_sandbox_preferences", 19771);
	}
}
