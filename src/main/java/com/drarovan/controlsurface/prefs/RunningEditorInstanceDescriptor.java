package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "running_editor_instance" class of model objects: a running controller script editor; MidiPreferences lists them.
 */
public class RunningEditorInstanceDescriptor extends ItemDescriptor {
	public static final RunningEditorInstanceDescriptor DESCRIPTOR = new RunningEditorInstanceDescriptor();

	private RunningEditorInstanceDescriptor() {
		// 19798 is a class id no other class uses.
		super("running_editor_instance", 19798);
	}
}
