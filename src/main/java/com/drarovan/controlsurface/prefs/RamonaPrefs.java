package com.drarovan.controlsurface.prefs;

/**
 * The code generation check of the preference descriptors, for descriptors outside the preferences
 * module: it reports through the float preferences module's check handle.
 */
public final class RamonaPrefs {
	private RamonaPrefs() {
	}

	public static boolean isRamonaCodeGenEnabled(final boolean condition) {
		return FloatPreferences.isRamonaCodeGenEnabled(condition);
	}
}
