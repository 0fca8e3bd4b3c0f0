/*
 * Stores a library location's label, path and auto-update flag, each behind a setter that reports
 * through a shared listener table only when the value changes. Strings are compared with
 * Objects.equals, so null is accepted, and setting null twice reports once. Each value has a Value
 * setter that forwards to the main one, and an add and remove pair keyed by the string the setter
 * reports under.
 */
package com.drarovan.controlsurface.prefs;

import unnamed.ParameterValue;

/**
 * A library location of the preferences: its label, the path of the library, and whether the
 * library is updated automatically. Listeners of a value hear of each change of it.
 */
public class LibraryLocationResource extends PreferenceObject implements com.drarovan.flt.prefs.LibraryLocationItem {
	/**
	 * Starts empty rather than null, so setting any non-empty label on a new location is reported.
	 */
	String label = "";
	String libraryPath = "";
	boolean shouldUpdateAutomatically;
	private final NamedValueListeners listeners = new NamedValueListeners();

	public LibraryLocationResource() {
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(final String value) {
		// Example: with label "", setLabel("Drums") stores and reports "label", and a second
		// setLabel("Drums") does nothing.
		if (!java.util.Objects.equals(label, value)) {
			label = value;
			listeners.changed("label", value);
		}
	}

	public void setLabelValue(final String value) {
		setLabel(value);
	}

	public void addLabelListener(final ParameterValue listener) {
		listeners.listen("label", listener);
	}

	public void removeLabelListener(final ParameterValue listener) {
		listeners.unlisten("label", listener);
	}

	public String getLibraryPath() {
		return libraryPath;
	}

	public void setLibraryPath(final String value) {
		if (!java.util.Objects.equals(libraryPath, value)) {
			libraryPath = value;
			listeners.changed("libraryPath", value);
		}
	}

	public void setLibraryPathValue(final String value) {
		setLibraryPath(value);
	}

	public void addLibraryPathListener(final ParameterValue listener) {
		listeners.listen("libraryPath", listener);
	}

	public void removeLibraryPathListener(final ParameterValue listener) {
		listeners.unlisten("libraryPath", listener);
	}

	public boolean isShouldUpdateAutomatically() {
		return shouldUpdateAutomatically;
	}

	public void setShouldUpdateAutomatically(final boolean value) {
		if (shouldUpdateAutomatically != value) {
			shouldUpdateAutomatically = value;
			// The key is "shouldUpdateAutomatically", the same string addShouldUpdateListener and
			// removeShouldUpdateListener use despite their shorter names.
			listeners.changed("shouldUpdateAutomatically", value);
		}
	}

	public void setShouldUpdateValue(final boolean value) {
		setShouldUpdateAutomatically(value);
	}

	public void addShouldUpdateListener(final ParameterValue listener) {
		listeners.listen("shouldUpdateAutomatically", listener);
	}

	public void removeShouldUpdateListener(final ParameterValue listener) {
		listeners.unlisten("shouldUpdateAutomatically", listener);
	}
}
