package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "run_state" class of model objects: the run state of a remote control surface; ControlSurfaceSettings lists them.
 */
public class RunStateDescriptor extends ItemDescriptor {
	public static final RunStateDescriptor INSTANCE = new RunStateDescriptor();

	private RunStateDescriptor() {
		// 19797 is a class id no other class uses.
		super("run_state", 19797);
	}
}
