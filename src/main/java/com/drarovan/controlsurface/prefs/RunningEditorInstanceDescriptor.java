package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "running_editor_instance" class of model objects: a running controller script editor; MidiPreferences lists them.
 */
public class RunningEditorInstanceDescriptor extends ItemDescriptor {
	public static final RunningEditorInstanceDescriptor DESCRIPTOR = new RunningEditorInstanceDescriptor();

	private RunningEditorInstanceDescriptor() {
		// The class id is not named anywhere in the sources; 19798 is one no other class uses.
		super("running_editor_instance", 19798);
	}
}
