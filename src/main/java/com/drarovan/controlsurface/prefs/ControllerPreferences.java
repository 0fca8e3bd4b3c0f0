package com.drarovan.controlsurface.prefs;

import unnamed.ControlSurface;
import unnamed.ItemDescriptor;

/**
 * Describes the "controller_preferences" section of the preferences (the hardware controller
 * settings). The preferences modules add it and take it through their passes.
 */
public class ControllerPreferences extends ItemDescriptor {
	public static final ControllerPreferences INSTANCE = new ControllerPreferences();

	private ControllerPreferences() {
		// 778 is a class id no other class uses.
		super("controller_preferences", 778);
	}

	/** The control surface section the controller settings belong to. */
	public ControlSurface getControlSurface() {
		return ControlSurface.INSTANCE;
	}
}
