package com.drarovan.controlsurface.prefs;

import unnamed.ItemDescriptor;

/**
 * Describes the "sample_rate_preference" section of the preferences (the sample rate setting). The preferences module adds it
 * and takes it through its load, resolve and activate passes.
 */
public class SampleRatePreference extends ItemDescriptor {
	public static final SampleRatePreference INSTANCE = new SampleRatePreference();

	private SampleRatePreference() {
		// 19775 is a class id no other class uses.
		super("sample_rate_preference", 19775);
	}
}
