package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "device_preferences" section of the preferences (the device settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class DevicePreferences extends ItemDescriptor {
	public static final DevicePreferences INSTANCE = new DevicePreferences();

	private DevicePreferences() {
		// 19757 is a class id no other class uses.
		super("device_preferences", 19757);
	}
}
