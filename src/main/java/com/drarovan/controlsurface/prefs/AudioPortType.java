package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "audio_port" class: a single (mono) port of an audio device mapping group, held in
 * the groups' port lists and referred to by the bus channels that connect to it. It is also the
 * category every keyed preference reports unless it names another.
 */
public class AudioPortType extends ItemDescriptor implements CategoryType {
	public static final AudioPortType INSTANCE = new AudioPortType();

	/**
	 * The same descriptor, under the names the parameter definitions and the preferences use.
	 */
	public static final AudioPortType instance = INSTANCE;
	public static final AudioPortType DEFAULT = INSTANCE;

	private AudioPortType() {
		// 743 is a class id no other class uses.
		super("audio_port", 743);
	}

	public Class getModelClass() {
		return PortHandle.class;
	}

	public boolean isEngineObject() {
		return false;
	}
}
