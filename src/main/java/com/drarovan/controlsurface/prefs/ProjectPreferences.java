package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "project_preferences" section of the preferences (the project settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class ProjectPreferences extends ItemDescriptor {
	public static final ProjectPreferences INSTANCE = new ProjectPreferences();

	private ProjectPreferences() {
		// 19773 is a class id no other class uses.
		super("project_preferences", 19773);
	}
}
