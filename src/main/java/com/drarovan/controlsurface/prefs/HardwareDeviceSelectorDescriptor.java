package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "hardware_device_selector" class of model objects: the hardware device chosen for a controller; ControlSurfaceSettings lists them.
 */
public class HardwareDeviceSelectorDescriptor extends ItemDescriptor {
	public static final HardwareDeviceSelectorDescriptor INSTANCE = new HardwareDeviceSelectorDescriptor();

	private HardwareDeviceSelectorDescriptor() {
		// 19793 is a class id no other class uses.
		super("hardware_device_selector", 19793);
	}
}
