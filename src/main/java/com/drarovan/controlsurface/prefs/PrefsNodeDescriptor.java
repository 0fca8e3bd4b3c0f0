package com.drarovan.controlsurface.prefs;

/**
 * Describes the "pipewire_default_device" class, the PipeWire node that stands for the default
 * device (see PipeWireDefaultDevice). PipeWire is one of the audio host APIs, so this is an
 * AudioHostApi kind.
 */
public class PrefsNodeDescriptor extends AudioHostApi implements BaseDescriptor, StateDescriptor {
	public static final PrefsNodeDescriptor INSTANCE = new PrefsNodeDescriptor();

	private PrefsNodeDescriptor() {
		super("pipewire_default_device", 19747);
	}

	/**
	 * The parent kind: the host API kind, whose members it takes on.
	 */
	@Override
	public void initProperties() {
		addProperties(AudioHostApi.INSTANCE);
	}

	public Class getModelClass() {
		return PipeWireDefaultDevice.class;
	}
}
