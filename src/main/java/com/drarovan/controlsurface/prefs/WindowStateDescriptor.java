package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "window_state" class of model objects: the stored state of a window; FloatWindowStates lists them.
 */
public class WindowStateDescriptor extends ItemDescriptor {
	public static final WindowStateDescriptor INSTANCE = new WindowStateDescriptor();

	private WindowStateDescriptor() {
		// 19799 is a class id no other class uses.
		super("window_state", 19799);
	}

	@Override
	public Class getResourceClass() {
		return WindowState.class;
	}
}
