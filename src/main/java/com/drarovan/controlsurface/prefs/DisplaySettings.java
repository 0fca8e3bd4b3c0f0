package com.drarovan.controlsurface.prefs;

/**
 * The stored display preferences: how waveforms are scaled when drawn, linear when made.
 */
public class DisplaySettings extends PreferenceObject {

	private WaveformDisplayMode waveformMode = WaveformDisplayMode.LINEAR;

	public WaveformDisplayMode getWaveformMode() {
		return waveformMode;
	}

	public void setWaveformMode(final WaveformDisplayMode mode) {
		this.waveformMode = mode;
	}
}
