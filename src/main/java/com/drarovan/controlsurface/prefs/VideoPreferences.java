package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "video_preferences" section of the preferences (the video settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class VideoPreferences extends ItemDescriptor {
	public static final VideoPreferences INSTANCE = new VideoPreferences();

	private VideoPreferences() {
		// 19783 is a class id no other class uses.
		super("video_preferences", 19783);
	}
}
