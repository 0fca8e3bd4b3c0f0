package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "connected_monitor_info" class of model objects: the monitors connected when the window states were stored; FloatWindowStates lists them.
 */
public class ConnectedMonitorInfoDescriptor extends ItemDescriptor {
	public static final ConnectedMonitorInfoDescriptor INSTANCE = new ConnectedMonitorInfoDescriptor();

	private ConnectedMonitorInfoDescriptor() {
		// 19791 is a class id no other class uses.
		super("connected_monitor_info", 19791);
	}
}
