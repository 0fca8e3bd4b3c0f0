/*
 * Holds two boolean activation flags, both false on a new object, and tells listeners when they
 * change. Each setter writes and notifies only when the value differs. Each change method just
 * calls its setter. Export methods add a listener under the flag's name, and import methods remove
 * it.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ParameterValue;

/**
 * The stored activation preferences (ActivationPreferences describes them): whether the activation
 * dialog is disabled and whether the edition chooser is enabled, both false when made. Listeners of
 * a value hear of each change of it.
 */
public class BackBuffer extends PreferenceObject {

	public static BackBuffer create() {
		return new BackBuffer();
	}

	boolean activationDialogDisabled;
	boolean editionChooserEnabled;
	/**
	 * One registry serves both flags, keyed by the name strings, so a listener added under one
	 * name hears nothing of the other flag.
	 */
	private final NamedValueListeners listeners = new NamedValueListeners();

	public BackBuffer() {
	}

	public boolean isActivationDialogDisabled() {
		return activationDialogDisabled;
	}

	public void setActivationDialogDisabled(final boolean value) {
		// Writing the current value is silent: on a new object, setActivationDialogDisabled(false)
		// changes nothing and notifies no one.
		if (activationDialogDisabled != value) {
			activationDialogDisabled = value;
			listeners.changed("activationDialogDisabled", value);
		}
	}

	public void changeActivationDialogDisabled(final boolean value) {
		setActivationDialogDisabled(value);
	}

	public void exportActivationDialogDisabled(final ParameterValue listener) {
		listeners.listen("activationDialogDisabled", listener);
	}

	public void importActivationDialogDisabled(final ParameterValue listener) {
		listeners.unlisten("activationDialogDisabled", listener);
	}

	public boolean isEditionChooserEnabled() {
		return editionChooserEnabled;
	}

	public void setEditionChooserEnabled(final boolean value) {
		if (editionChooserEnabled != value) {
			editionChooserEnabled = value;
			listeners.changed("editionChooserEnabled", value);
		}
	}

	public void changeEditionChooserEnabled(final boolean value) {
		setEditionChooserEnabled(value);
	}

	public void exportEditionChooserEnabled(final ParameterValue listener) {
		listeners.listen("editionChooserEnabled", listener);
	}

	public void importEditionChooserEnabled(final ParameterValue listener) {
		listeners.unlisten("editionChooserEnabled", listener);
	}
}
