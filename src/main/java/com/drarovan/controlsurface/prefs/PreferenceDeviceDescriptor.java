package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "preference_device" class of model objects: a MIDI device the engine lists; MidiPreferences lists the inputs and outputs.
 */
public class PreferenceDeviceDescriptor extends ItemDescriptor {
	public static final PreferenceDeviceDescriptor INSTANCE = new PreferenceDeviceDescriptor();

	private PreferenceDeviceDescriptor() {
		// 19796 is a class id no other class uses.
		super("preference_device", 19796);
	}

	@Override
	public Class getResourceClass() {
		return PreferenceDevice.class;
	}
}
