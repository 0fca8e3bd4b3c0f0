package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "fade_preferences" section of the preferences (the fade settings). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class FadePreferences extends ItemDescriptor {
	public static final FadePreferences INSTANCE = new FadePreferences();

	/** The fade length, in beats, that an automatic fade gives a clip lying wholly inside the range. */
	private double defaultFadeTime;

	private FadePreferences() {
		// 19761 is a class id no other class uses.
		super("fade_preferences", 19761);
	}

	public static FadePreferences getInstance() {
		return INSTANCE;
	}

	public double getDefaultFadeTime() {
		return defaultFadeTime;
	}

	public void setDefaultFadeTime(final double defaultFadeTime) {
		this.defaultFadeTime = defaultFadeTime;
	}
}
