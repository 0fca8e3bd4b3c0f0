package com.drarovan.controlsurface.prefs;

import unnamed.ControllerInstance;

/**
 * A controller that the preferences hold: whether it is enabled and the controller instance that
 * runs for it, if any.
 */
public interface ControllerPreference {
	boolean isEnabled();

	ControllerInstance getController();
}
