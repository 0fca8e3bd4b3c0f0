package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "binary_writer" section of the preferences. The preferences module adds it and takes it
 * through its load, resolve and activate passes. The sources name nothing else of it.
 */
public class BinaryWriter extends ItemDescriptor {
	public static final BinaryWriter INSTANCE = new BinaryWriter();

	private BinaryWriter() {
		// 19788 is a class id no other class uses.
		super("binary_writer", 19788);
	}
}
