package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "buffer_size_preference" section of the preferences (the buffer size setting). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class BufferSizePreference extends ItemDescriptor {
	public static final BufferSizePreference INSTANCE = new BufferSizePreference();

	private BufferSizePreference() {
		// 19752 is a class id no other class uses.
		super("buffer_size_preference", 19752);
	}
}
