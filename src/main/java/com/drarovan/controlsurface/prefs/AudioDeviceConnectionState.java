/*
 * A singleton setting type whose options are the AudioIoConnectionState enum constants. When a
 * binding is applied, it is handed back to its own enum constant.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ActionBinding;
import unnamed.BaseSetting;

public class AudioDeviceConnectionState extends BaseSetting {
	public static final AudioDeviceConnectionState INSTANCE = new AudioDeviceConnectionState();

	private AudioDeviceConnectionState() {
		super("audio_io_device_connection_state", 1732);
	}

	/**
	 * The array order of values() gives each option's index for getItem.
	 */
	public AudioIoConnectionState[] getValues() {
		return AudioIoConnectionState.values();
	}

	/**
	 * The state at the index among the values.
	 */
	public com.drarovan.ramona.core.NamedBinding getItem(final int index) {
		return getValue(index);
	}

	/**
	 * Casts the binding's enum value to AudioIoConnectionState, so a binding made for another enum
	 * would throw ClassCastException.
	 */
	@Override
	protected void applyValue(ActionBinding value) {
		((AudioIoConnectionState) value.getEnumValue()).setBinding(value);
	}

	@Override
	public com.drarovan.ramona.core.NamedBinding[] getOptions() {
		return getValues();
	}
}
