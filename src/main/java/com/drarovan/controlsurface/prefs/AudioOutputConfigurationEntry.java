package com.drarovan.controlsurface.prefs;

/**
 * A named bus of an audio output configuration, which can be renamed when another takes its name.
 */
public interface AudioOutputConfigurationEntry {
	String getName();

	void renameTo(String name);
}
