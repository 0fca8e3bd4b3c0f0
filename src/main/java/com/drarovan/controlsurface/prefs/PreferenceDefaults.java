package com.drarovan.controlsurface.prefs;

/**
 * The descriptor shared by every copyable preference (see CopyablePreference): the control surface
 * settings under the name of the preferences' defaults.
 */
public class PreferenceDefaults extends ControlSurfaceSettings {
	public static final PreferenceDefaults INSTANCE = new PreferenceDefaults();

	private PreferenceDefaults() {
		super("preference_defaults", 19748);
	}
}
