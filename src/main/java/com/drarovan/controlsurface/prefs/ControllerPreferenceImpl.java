package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.List;

import unnamed.ControllerDefinition;
import unnamed.ControllerInstance;

/**
 * A controller the user added in the preferences: the definition (script or extension) it runs,
 * whether it is enabled, the engine MIDI inputs its MIDI-in ports take, and the instance running
 * for it while it runs.
 */
public class ControllerPreferenceImpl implements ControllerPreference {
	private final ControllerDefinition definition;
	private boolean enabled = true;
	private ControllerInstance controller;
	private final List<String> midiInputs = new ArrayList<>();

	public ControllerPreferenceImpl(final ControllerDefinition definition) {
		this.definition = definition;
	}

	public ControllerDefinition getDefinition() {
		return definition;
	}

	/** The names of the engine inputs the controller's MIDI-in ports take, by port index; the list is the one held. */
	public List<String> getMidiInputs() {
		return midiInputs;
	}

	@Override
	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(final boolean enabled) {
		this.enabled = enabled;
	}

	@Override
	public ControllerInstance getController() {
		return controller;
	}

	public void setController(final ControllerInstance controller) {
		this.controller = controller;
	}
}
