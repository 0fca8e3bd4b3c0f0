package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "pipewire_default_device" class, the PipeWire node that stands for the default
 * device (see PipeWireDefaultDevice).
 */
public class PrefsNodeDescriptor extends ItemDescriptor {
	public static final PrefsNodeDescriptor INSTANCE = new PrefsNodeDescriptor();

	private PrefsNodeDescriptor() {
		super("pipewire_default_device", 19747);
	}

	public Class getModelClass() {
		return PipeWireDefaultDevice.class;
	}
}
