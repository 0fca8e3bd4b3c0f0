package com.drarovan.controlsurface.prefs;

/**
 * A preference that holds a name, described by NamedPreferenceType.
 */
public class NamedPreference extends AbstractNamedObject {

	public NamedPreference(final String name) {
		setName(name);
	}
}
