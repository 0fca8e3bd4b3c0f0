package com.drarovan.controlsurface.prefs;

/**
 * A JACK client node of the audio graph with its mute, solo and enabled flags, as the copies of an
 * AbstractObservableFlagItem are made.
 */
public abstract class SelectionState extends AbstractObservableFlagItem {
	protected SelectionState() {
	}
}
