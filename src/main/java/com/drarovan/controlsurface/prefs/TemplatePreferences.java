package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "template_preferences" section of the preferences (the template settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class TemplatePreferences extends ItemDescriptor {
	public static final TemplatePreferences INSTANCE = new TemplatePreferences();

	private TemplatePreferences() {
		// 19779 is a class id no other class uses.
		super("template_preferences", 19779);
	}
}
