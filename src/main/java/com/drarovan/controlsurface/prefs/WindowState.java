package com.drarovan.controlsurface.prefs;

import com.drarovan.ramona.core.ResObject;

/**
 * The saved state of one window of a profile, known by the window's name.
 */
public class WindowState extends PreferenceObject implements ResObject {
	private final String windowName;

	public WindowState(final String windowName) {
		this.windowName = windowName;
	}

	public String getWindowName() {
		return windowName;
	}
}
