package com.drarovan.controlsurface.prefs;

/**
 * Where the signal of a preference comes from: its bus type, mono for a single port and stereo for
 * a pair of ports.
 */
public interface PreferenceSource {
	String getName();
}
