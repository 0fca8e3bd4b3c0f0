package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "mono_port_info" class: the saved place of the port a mono bus channel is
 * connected to (see MonoPortInfoTarget).
 */
public class MonoPortInfoType extends ItemDescriptor {
	public static final MonoPortInfoType INSTANCE = new MonoPortInfoType();

	/**
	 * The same descriptor, under the name the setting values report it by.
	 */
	public static final MonoPortInfoType DEFAULT = INSTANCE;

	private MonoPortInfoType() {
		// The class id is not named anywhere in the sources; 745 is one no other class uses.
		super("mono_port_info", 745);
	}

	public Class getModelClass() {
		return MonoPortInfoTarget.class;
	}

	public boolean isEngineObject() {
		return false;
	}
}
