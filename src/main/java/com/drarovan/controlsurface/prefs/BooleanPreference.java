package com.drarovan.controlsurface.prefs;

/**
 * A stored preference holding a boolean value; a new one holds false.
 */
public class BooleanPreference extends BooleanParameterBase {

	protected BooleanPreference() {
	}
}
