package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "wigsola_settings" class of model objects: the settings the engine configuration holds under that name.
 */
public class WigsolaSettingsType extends ItemDescriptor {
	public static final WigsolaSettingsType INSTANCE = new WigsolaSettingsType();

	private WigsolaSettingsType() {
		// 19802 is a class id no other class uses.
		super("wigsola_settings", 19802);
	}

	@Override
	public Class getResourceClass() {
		return WigsolaSettings.class;
	}
}
