package com.drarovan.controlsurface.prefs;

/**
 * Where a project stands with the audio engine: not connected, on its way, or connected.
 */
public enum EngineState
{
	NOT_CONNECTED,
	CONNECTING,
	CONNECTED
}
