package com.drarovan.controlsurface.prefs;

/**
 * The preferences of one control surface (a connected controller and its script), as its tasks
 * and holders hand them out.
 */
public interface ControlSurfacePreferences {
}
