package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "clip_length_preference" section of the preferences (the clip length setting). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class ClipLengthPreference extends ItemDescriptor {
	public static final ClipLengthPreference INSTANCE = new ClipLengthPreference();

	private ClipLengthPreference() {
		// 19754 is a class id no other class uses.
		super("clip_length_preference", 19754);
	}
}
