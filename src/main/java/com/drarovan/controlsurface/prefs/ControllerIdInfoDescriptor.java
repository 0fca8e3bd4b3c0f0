package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "controller_id_info" class of model objects: the ids of controllers found before; ControlSurfaceSettings lists them.
 */
public class ControllerIdInfoDescriptor extends ItemDescriptor {
	public static final ControllerIdInfoDescriptor INSTANCE = new ControllerIdInfoDescriptor();

	private ControllerIdInfoDescriptor() {
		// 19792 is a class id no other class uses.
		super("controller_id_info", 19792);
	}
}
