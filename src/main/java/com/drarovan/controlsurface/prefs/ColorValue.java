package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "color_value" section of the preferences. The preferences module adds it and takes it
 * through its load, resolve and activate passes. The sources name nothing else of it.
 */
public class ColorValue extends ItemDescriptor {
	public static final ColorValue INSTANCE = new ColorValue();

	private ColorValue() {
		// 19786 is a class id no other class uses.
		super("color_value", 19786);
	}
}
