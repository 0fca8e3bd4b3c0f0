package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "pen_tablet_preferences" section of the preferences (the pen tablet settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class PenTabletPreferences extends ItemDescriptor {
	public static final PenTabletPreferences INSTANCE = new PenTabletPreferences();

	private PenTabletPreferences() {
		// 19769 is a class id no other class uses.
		super("pen_tablet_preferences", 19769);
	}
}
