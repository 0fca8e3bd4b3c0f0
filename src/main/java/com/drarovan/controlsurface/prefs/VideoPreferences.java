package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "video_preferences" section of the preferences (the video settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class VideoPreferences extends ItemDescriptor {
	public static final VideoPreferences INSTANCE = new VideoPreferences();

	private VideoPreferences() {
		// The class id is not named anywhere in the sources; 19783 is one no other class uses.
		super("video_preferences", 19783);
	}
}
