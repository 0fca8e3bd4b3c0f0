package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "bpm" section of the preferences. The preferences module adds it and takes it
 * through its load, resolve and activate passes. The sources name nothing else of it.
 */
public class BPM extends ItemDescriptor {
	public static final BPM INSTANCE = new BPM();

	private BPM() {
		// 19787 is a class id no other class uses.
		super("bpm", 19787);
	}
}
