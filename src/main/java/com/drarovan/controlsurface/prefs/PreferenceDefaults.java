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

	/**
	 * The parent kind: the control surface settings, whose members it takes on.
	 */
	@Override
	public void initProperties() {
		addProperties(ControlSurfaceSettings.INSTANCE);
	}
}
