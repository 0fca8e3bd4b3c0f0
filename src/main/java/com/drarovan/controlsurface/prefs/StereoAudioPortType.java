package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "stereo_audio_port" class: two ports of a device mapping group used together as
 * the left and right channel of a stereo bus.
 */
public class StereoAudioPortType extends ItemDescriptor implements CategoryType {
	public static final StereoAudioPortType INSTANCE = new StereoAudioPortType();

	/**
	 * The same descriptor, under the name the port list definitions use.
	 */
	public static final StereoAudioPortType instance = INSTANCE;

	private StereoAudioPortType() {
		// 744 is a class id no other class uses.
		super("stereo_audio_port", 744);
	}

	public Class getModelClass() {
		return PortRouting.class;
	}

	public boolean isEngineObject() {
		return false;
	}
}
