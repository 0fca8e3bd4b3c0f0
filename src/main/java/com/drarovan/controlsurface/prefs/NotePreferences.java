package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "note_preferences" section of the preferences (the note settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class NotePreferences extends ItemDescriptor {
	public static final NotePreferences INSTANCE = new NotePreferences();

	private NotePreferences() {
		// 19768 is a class id no other class uses.
		super("note_preferences", 19768);
	}
}
