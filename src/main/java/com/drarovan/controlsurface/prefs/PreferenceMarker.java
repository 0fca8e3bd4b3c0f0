package com.drarovan.controlsurface.prefs;

/**
 * Marker interface for preferences.
 */
public interface PreferenceMarker
{
}
