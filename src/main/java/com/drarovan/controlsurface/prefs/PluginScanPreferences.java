package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "plugin_scan_preferences" section of the preferences (the plugin scan settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class PluginScanPreferences extends ItemDescriptor {
	public static final PluginScanPreferences INSTANCE = new PluginScanPreferences();

	private PluginScanPreferences() {
		// 19772 is a class id no other class uses.
		super("plugin_scan_preferences", 19772);
	}
}
