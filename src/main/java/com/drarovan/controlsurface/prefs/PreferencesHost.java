package com.drarovan.controlsurface.prefs;

import unnamed.ObjectParameter;

/**
 * The host API descriptor that bound preferences belong to (see AbstractBoundPreferences): it
 * describes them, makes them and gives the context their binder binds them in.
 */
public abstract class PreferencesHost extends AudioHostApi {
	protected PreferencesHost(final String name, final int id) {
		super(name, id);
	}

	/**
	 * The member the bound preferences are viewed and bound under (see
	 * AbstractBoundPreferences.createView), as PreferenceDescriptor.audioDevice names its device.
	 */
	public abstract ObjectParameter getContext();
}
