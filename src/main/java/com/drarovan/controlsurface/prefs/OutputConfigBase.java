package com.drarovan.controlsurface.prefs;

/**
 * A stored configuration of an audio device: the device's preferences, under the configuration's
 * id and name, with the size its view is shown at.
 */
public abstract class OutputConfigBase extends AudioOutputPrefs {
	protected int width;
	protected int height;

	protected OutputConfigBase() {
	}

	protected final void init(final String uuid, final String name, final int width, final int height) {
		initialize(uuid, name, 0, 0);
		this.width = width;
		this.height = height;
	}
}
