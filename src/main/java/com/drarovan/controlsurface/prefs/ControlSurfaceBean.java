package com.drarovan.controlsurface.prefs;

import unnamed.ControlSurfaceDescriptor;

/**
 * A control surface as the MIDI preferences list it.
 */
public class ControlSurfaceBean extends PreferenceObject implements ControlSurfaceDescriptor {
	public ControlSurfaceBean() {
	}
}
