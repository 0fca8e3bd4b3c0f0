package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "named_preference" class: a preference that holds a name (see NamedPreference).
 */
public class NamedPreferenceType extends ItemDescriptor {
	public static final NamedPreferenceType INSTANCE = new NamedPreferenceType();

	private NamedPreferenceType() {
		super("named_preference", 19746);
	}

	public Class getModelClass() {
		return NamedPreference.class;
	}
}
