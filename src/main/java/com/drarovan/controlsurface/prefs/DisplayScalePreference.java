package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "display_scale_preference" section of the preferences (the display scale setting). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class DisplayScalePreference extends ItemDescriptor {
	public static final DisplayScalePreference INSTANCE = new DisplayScalePreference();

	private DisplayScalePreference() {
		// 19758 is a class id no other class uses.
		super("display_scale_preference", 19758);
	}
}
