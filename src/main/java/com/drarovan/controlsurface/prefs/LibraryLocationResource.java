package com.drarovan.controlsurface.prefs;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ParameterValue;

/**
 * A library location of the preferences: its label, the path of the library, and whether the
 * library is updated automatically. Listeners of a value hear of each change of it.
 */
public class LibraryLocationResource extends PreferenceObject {
	String label = "";
	String libraryPath = "";
	boolean shouldUpdateAutomatically;
	private final Map<String, List<ParameterValue>> listeners = new HashMap<>();

	public LibraryLocationResource() {
	}

	private void listen(final String key, final ParameterValue listener) {
		listeners.computeIfAbsent(key, k -> new ArrayList<>()).add(listener);
	}

	private void unlisten(final String key, final ParameterValue listener) {
		final List<ParameterValue> list = listeners.get(key);
		if (list != null) {
			list.remove(listener);
		}
	}

	private void changed(final String key, final Object value) {
		final List<ParameterValue> list = listeners.get(key);
		if (list != null) {
			for (final ParameterValue listener : new ArrayList<>(list)) {
				listener.eventOccurred(value);
			}
		}
	}

	public String getLabel() {
		return label;
	}

	public void setLabel(final String value) {
		if (!java.util.Objects.equals(label, value)) {
			label = value;
			changed("label", value);
		}
	}

	public void setLabelValue(final String value) {
		setLabel(value);
	}

	public void addLabelListener(final ParameterValue listener) {
		listen("label", listener);
	}

	public void removeLabelListener(final ParameterValue listener) {
		unlisten("label", listener);
	}

	public String getLibraryPath() {
		return libraryPath;
	}

	public void setLibraryPath(final String value) {
		if (!java.util.Objects.equals(libraryPath, value)) {
			libraryPath = value;
			changed("libraryPath", value);
		}
	}

	public void setLibraryPathValue(final String value) {
		setLibraryPath(value);
	}

	public void addLibraryPathListener(final ParameterValue listener) {
		listen("libraryPath", listener);
	}

	public void removeLibraryPathListener(final ParameterValue listener) {
		unlisten("libraryPath", listener);
	}

	public boolean isShouldUpdateAutomatically() {
		return shouldUpdateAutomatically;
	}

	public void setShouldUpdateAutomatically(final boolean value) {
		if (shouldUpdateAutomatically != value) {
			shouldUpdateAutomatically = value;
			changed("shouldUpdateAutomatically", value);
		}
	}

	public void setShouldUpdateValue(final boolean value) {
		setShouldUpdateAutomatically(value);
	}

	public void addShouldUpdateListener(final ParameterValue listener) {
		listen("shouldUpdateAutomatically", listener);
	}

	public void removeShouldUpdateListener(final ParameterValue listener) {
		unlisten("shouldUpdateAutomatically", listener);
	}
}
