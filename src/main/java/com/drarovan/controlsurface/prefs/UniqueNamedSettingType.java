package com.drarovan.controlsurface.prefs;

/**
 * The type of the audio buses (UniqueNamedSetting) under the name the bus widget's descriptor
 * (ChannelMappingWidget's audio_bus parameter) gives it. It is the descriptor the buses report as
 * their kind (AbstractBooleanSetting.getKind) and that the device's bus lists take as their element
 * type (AudioIoDevice), so no second descriptor is made.
 */
public final class UniqueNamedSettingType {
	public static final PropertyDescriptor INSTANCE = PropertyDescriptor.INSTANCE;

	private UniqueNamedSettingType() {
	}
}
